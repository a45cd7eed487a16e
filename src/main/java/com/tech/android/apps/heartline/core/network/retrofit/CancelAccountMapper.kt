/*
 * Reduces the account cancellation response to a CompletableSource, which signals only that the
 * request finished.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CancelAccountMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response contents are not checked, so the chain completes right away with no value.
        return Completable.complete()
    }
}
