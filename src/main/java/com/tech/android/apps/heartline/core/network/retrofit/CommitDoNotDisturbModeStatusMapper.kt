/*
 * Maps the response to the do-not-disturb status update to a CompletableSource and drops the
 * DoNotDisturbModeStatusResp it carries.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.DoNotDisturbModeStatusResp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CommitDoNotDisturbModeStatusMapper :
    Function<NetworkResponse<DoNotDisturbModeStatusResp>, CompletableSource> {
    override fun apply(it: NetworkResponse<DoNotDisturbModeStatusResp>): CompletableSource {
        // The returned status object is never read, so callers cannot see the server's resulting
        // mode through this mapper.
        return Completable.complete()
    }
}
