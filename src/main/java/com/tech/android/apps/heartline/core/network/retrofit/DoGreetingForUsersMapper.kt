/*
 * Maps the response of the request that greets users to a CompletableSource signal.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object DoGreetingForUsersMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // Nothing in the response is examined, so the returned Completable completes right away
        // every time.
        return Completable.complete()
    }
}
