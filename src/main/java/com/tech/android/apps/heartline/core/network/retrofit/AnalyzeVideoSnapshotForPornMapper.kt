/*
 * Converts the video snapshot analysis response into a CompletableSource, so callers learn only
 * that the call returned.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object AnalyzeVideoSnapshotForPornMapper :
    Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // Neither the status nor the payload of the response is checked; completion is immediate.
        return Completable.complete()
    }
}
