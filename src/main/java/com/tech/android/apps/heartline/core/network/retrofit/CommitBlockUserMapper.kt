/*
 * Maps the response of the submitted block user request to a CompletableSource that just
 * completes.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CommitBlockUserMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response is not inspected, so every response completes the stream without emitting
        // any value.
        return Completable.complete()
    }
}
