/*
 * Drops the CallSessionInfoResp payload of the video call check response and keeps only the fact
 * that the call finished, as a CompletableSource.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.CallSessionInfoResp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CheckVideoCallArePossibleMapper :
    Function<NetworkResponse<CallSessionInfoResp>, CompletableSource> {
    override fun apply(it: NetworkResponse<CallSessionInfoResp>): CompletableSource {
        // The session info is never read, so the stream completes whatever the check reported and
        // no details reach the caller.
        return Completable.complete()
    }
}
