/*
 * Maps the response of the voice data submission to a CompletableSource that carries no value.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CommitVoiceDataMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response is discarded without being read, so the chain completes immediately every
        // time.
        return Completable.complete()
    }
}
