/*
 * Maps a NetworkResponse of VipStateResp to the VipStateResp that mapToData returns, with no
 * further processing.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.VipStateResp
import io.reactivex.rxjava3.functions.Function

internal object VipStateMapper :
    Function<NetworkResponse<VipStateResp>, VipStateResp> {
    override fun apply(it: NetworkResponse<VipStateResp>): VipStateResp {
        return it.mapToData()
    }
}
