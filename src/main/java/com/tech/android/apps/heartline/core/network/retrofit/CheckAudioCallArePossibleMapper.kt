/*
 * Drops the CallSessionInfoResp payload of the audio call check response and keeps only the fact
 * that the call finished, as a CompletableSource.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.CallSessionInfoResp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CheckAudioCallArePossibleMapper :
    Function<NetworkResponse<CallSessionInfoResp>, CompletableSource> {
    override fun apply(it: NetworkResponse<CallSessionInfoResp>): CompletableSource {
        // The CallSessionInfoResp is never read, so callers of this mapper cannot see session
        // details or a negative check result.
        return Completable.complete()
    }
}
