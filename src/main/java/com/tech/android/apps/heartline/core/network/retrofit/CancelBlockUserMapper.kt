/*
 * Maps the response of the unblock user request to a CompletableSource that completes with no
 * result.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CancelBlockUserMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response contents are not examined, so completion never depends on what the server
        // returned.
        return Completable.complete()
    }
}
