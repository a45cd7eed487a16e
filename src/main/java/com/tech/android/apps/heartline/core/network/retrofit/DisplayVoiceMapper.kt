/*
 * Maps the response to the request that displays a voice to a CompletableSource that only
 * completes.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object DisplayVoiceMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response contents are not inspected, so every response completes the chain at once.
        return Completable.complete()
    }
}
