/*
 * Converts the response to the teen mode password submission into a CompletableSource that just
 * completes.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CommitTeenModePasswordMapper : Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response contents are never inspected, so the result does not depend on them.
        return Completable.complete()
    }
}
