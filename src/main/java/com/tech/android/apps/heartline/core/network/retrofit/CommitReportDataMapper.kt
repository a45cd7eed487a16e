/*
 * Maps the response to a report submission to a CompletableSource that signals only that the
 * request finished.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CommitReportDataMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response is not checked, so any response completes the stream at once.
        return Completable.complete()
    }
}
