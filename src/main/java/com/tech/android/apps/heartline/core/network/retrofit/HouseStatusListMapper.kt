/*
 * RxJava mapping function that strips the network response wrapper from a list of house status
 * entries using mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.HouseStatusResp
import io.reactivex.rxjava3.functions.Function

internal object HouseStatusListMapper :
    Function<NetworkResponse<List<HouseStatusResp>>, List<HouseStatusResp>> {

    /**
     * The list is returned unchanged from what mapToData produces.
     */
    override fun apply(t: NetworkResponse<List<HouseStatusResp>>): List<HouseStatusResp> {
        return t.mapToData()
    }
}
