/*
 * Converts the response of the like action on interest items into a CompletableSource with no
 * payload.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object DoLikeActionForInterestingMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response is discarded unchecked, so completion happens whatever the server returned.
        return Completable.complete()
    }
}
