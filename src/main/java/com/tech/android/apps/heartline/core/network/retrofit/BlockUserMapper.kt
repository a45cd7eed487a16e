/*
 * Maps the response of the block user request to a CompletableSource signal for the calling chain.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object BlockUserMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response is ignored, so every response completes the stream without any error.
        return Completable.complete()
    }
}
