/*
 * RxJava mapping function that unwraps a network response of height entries into the plain list by
 * delegating to mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.HeightStatusResp
import io.reactivex.rxjava3.functions.Function

internal object HeightListMapper :
    Function<NetworkResponse<List<HeightStatusResp>>, List<HeightStatusResp>> {

    /**
     * No transformation takes place beyond unwrapping; the list is passed straight to the caller.
     */
    override fun apply(t: NetworkResponse<List<HeightStatusResp>>): List<HeightStatusResp> {
        return t.mapToData()
    }

}
