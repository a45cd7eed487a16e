/*
 * Turns the response of the VIP activation call into a CompletableSource that an Rx chain can wait
 * on.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object ActivateVipMemberSubscriptionMapper :
    Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response is never read, so any response that arrives completes at once with no value
        // and no error.
        return Completable.complete()
    }
}
