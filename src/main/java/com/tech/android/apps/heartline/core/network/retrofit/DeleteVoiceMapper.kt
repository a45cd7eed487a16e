/*
 * Converts the response of the voice deletion request into a CompletableSource with no payload.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object DeleteVoiceMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response is never checked, so the returned Completable has already completed when it
        // is subscribed.
        return Completable.complete()
    }
}
