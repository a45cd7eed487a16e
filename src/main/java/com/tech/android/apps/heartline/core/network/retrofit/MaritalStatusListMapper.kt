/*
 * RxJava mapping function that pulls the list of marital status entries out of its network
 * response wrapper via mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.MaritalStatusResp
import io.reactivex.rxjava3.functions.Function

internal object MaritalStatusListMapper :
    Function<NetworkResponse<List<MaritalStatusResp>>, List<MaritalStatusResp>> {

    /**
     * The list is returned exactly as mapToData yields it.
     */
    override fun apply(t: NetworkResponse<List<MaritalStatusResp>>): List<MaritalStatusResp> {
        return t.mapToData()
    }
}
