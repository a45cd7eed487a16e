/*
 * Gets the CallTokenInfoResp through mapToData and keeps only its token string, dropping every
 * other field of that object.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.CallTokenInfoResp
import io.reactivex.rxjava3.functions.Function

internal object RtcAudioChannelTokenMapper :
    Function<NetworkResponse<CallTokenInfoResp>, String> {
    override fun apply(it: NetworkResponse<CallTokenInfoResp>): String {
        return it.mapToData().token
    }
}
