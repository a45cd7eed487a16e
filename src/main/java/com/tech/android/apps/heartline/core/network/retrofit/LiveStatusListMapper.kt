/*
 * RxJava mapping function that unwraps a network response of live status entries into the list by
 * calling mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.LiveStatusResp
import io.reactivex.rxjava3.functions.Function

internal object LiveStatusListMapper :
    Function<NetworkResponse<List<LiveStatusResp>>, List<LiveStatusResp>> {

    /**
     * Returns the payload list without any changes made by this mapper.
     */
    override fun apply(t: NetworkResponse<List<LiveStatusResp>>): List<LiveStatusResp> {
        return t.mapToData()
    }
}
