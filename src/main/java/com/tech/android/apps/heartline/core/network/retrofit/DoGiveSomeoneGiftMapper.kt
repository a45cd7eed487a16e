/*
 * Reduces the response of the gift sending request to a CompletableSource that carries no value.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object DoGiveSomeoneGiftMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response is ignored, so subscribers get only completion and never an error from this
        // step.
        return Completable.complete()
    }
}
