/*
 * Drops the CallSessionInfoResp returned when a one-minute audio call order is created, and
 * exposes only completion as a CompletableSource.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.CallSessionInfoResp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CreateOneMinuteAudioCallOrderMapper :
    Function<NetworkResponse<CallSessionInfoResp>, CompletableSource> {
    override fun apply(it: NetworkResponse<CallSessionInfoResp>): CompletableSource {
        // The session info in the response is never read, so callers need some other source for
        // details of the created session.
        return Completable.complete()
    }
}
