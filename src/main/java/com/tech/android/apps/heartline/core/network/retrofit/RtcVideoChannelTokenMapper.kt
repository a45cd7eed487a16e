/*
 * Takes the CallTokenInfoResp from mapToData and returns just its token, so no other field of it
 * reaches the caller.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.CallTokenInfoResp
import io.reactivex.rxjava3.functions.Function

internal object RtcVideoChannelTokenMapper :
    Function<NetworkResponse<CallTokenInfoResp>, String> {
    override fun apply(it: NetworkResponse<CallTokenInfoResp>): String {
        return it.mapToData().token
    }
}
