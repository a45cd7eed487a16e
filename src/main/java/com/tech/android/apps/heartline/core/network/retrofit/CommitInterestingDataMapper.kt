/*
 * Converts the response to the interest data submission into a CompletableSource with no payload.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CommitInterestingDataMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response body and status are never examined, so completion follows at once.
        return Completable.complete()
    }
}
