/*
 * RxJava mapping function that reduces a do-not-disturb status response to a single Boolean by
 * unwrapping it and reading its enable field.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.DoNotDisturbModeStatusResp
import io.reactivex.rxjava3.functions.Function

internal object DoNotDisturbModeStatusMapper :
    Function<NetworkResponse<DoNotDisturbModeStatusResp>, Boolean> {

    /**
     * Only the enable flag survives, so callers receive true or false rather than the status
     * object itself.
     */
    override fun apply(t: NetworkResponse<DoNotDisturbModeStatusResp>): Boolean {
        return t.mapToData().enable
    }

}
