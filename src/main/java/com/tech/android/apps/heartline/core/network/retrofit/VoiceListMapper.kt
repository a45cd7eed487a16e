/*
 * Yields the list of VoiceDataResp from mapToData as is, so its order and contents pass through
 * this Function unaltered.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.VoiceDataResp
import io.reactivex.rxjava3.functions.Function

internal object VoiceListMapper :
    Function<NetworkResponse<List<VoiceDataResp>>, List<VoiceDataResp>> {
    override fun apply(it: NetworkResponse<List<VoiceDataResp>>): List<VoiceDataResp> {
        return it.mapToData()
    }
}
