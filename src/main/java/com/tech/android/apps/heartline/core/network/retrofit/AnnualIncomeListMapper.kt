/*
 * RxJava mapping function that strips the network response wrapper from a list of annual income
 * entries using mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.AnnualIncomeResp
import io.reactivex.rxjava3.functions.Function

internal object AnnualIncomeListMapper :
    Function<NetworkResponse<List<AnnualIncomeResp>>, List<AnnualIncomeResp>> {
    /**
     * The list returned is whatever mapToData produces from the wrapper, unchanged by this object.
     */
    override fun apply(t: NetworkResponse<List<AnnualIncomeResp>>): List<AnnualIncomeResp> {
        return t.mapToData()
    }
}
