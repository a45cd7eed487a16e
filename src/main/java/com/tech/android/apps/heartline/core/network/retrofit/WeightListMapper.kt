/*
 * Returns the list of WeightStatusResp that mapToData gives for a NetworkResponse, with no
 * filtering, sorting or other change.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.WeightStatusResp
import io.reactivex.rxjava3.functions.Function

internal object WeightListMapper :
    Function<NetworkResponse<List<WeightStatusResp>>, List<WeightStatusResp>> {
    override fun apply(it: NetworkResponse<List<WeightStatusResp>>): List<WeightStatusResp> {
        return it.mapToData()
    }
}
