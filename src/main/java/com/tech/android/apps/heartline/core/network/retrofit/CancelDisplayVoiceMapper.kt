/*
 * Converts the response of the request to stop displaying a voice into a bare CompletableSource.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CancelDisplayVoiceMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response is discarded unchecked; the returned Completable has already finished when
        // it is subscribed.
        return Completable.complete()
    }
}
