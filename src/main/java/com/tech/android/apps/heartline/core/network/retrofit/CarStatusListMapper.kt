/*
 * RxJava mapping function that unwraps a network response of car status entries into the list by
 * calling mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.CarStatusResp
import io.reactivex.rxjava3.functions.Function

internal object CarStatusListMapper :
    Function<NetworkResponse<List<CarStatusResp>>, List<CarStatusResp>> {

    /**
     * Passes the payload through without sorting or filtering.
     */
    override fun apply(t: NetworkResponse<List<CarStatusResp>>): List<CarStatusResp> {
        return t.mapToData()
    }
}
