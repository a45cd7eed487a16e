/*
 * RxJava mapping function that reduces a network response carrying address data entries to the
 * plain list via mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.AddressDataResp
import io.reactivex.rxjava3.functions.Function

internal object AddressDataMapper :
    Function<NetworkResponse<List<AddressDataResp>>, List<AddressDataResp>> {

    /**
     * No transformation happens beyond unwrapping; the payload list is passed through as received.
     */
    override fun apply(t: NetworkResponse<List<AddressDataResp>>): List<AddressDataResp> {
        return t.mapToData()
    }

}
