/*
 * Maps the response to the request that completes user info to a bare CompletableSource signal.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CompleteUserInfoMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // Nothing in the response is read, so completion happens whatever the server returned.
        return Completable.complete()
    }
}
