/*
 * RxJava mapping function that unwraps a network response of balance consumption records into the
 * plain list via mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.BalanceConsumeResp
import io.reactivex.rxjava3.functions.Function

internal object ConsumptionRecordsMapper :
    Function<NetworkResponse<List<BalanceConsumeResp>>, List<BalanceConsumeResp>> {

    /**
     * The records are returned in the order and form mapToData gives them.
     */
    override fun apply(t: NetworkResponse<List<BalanceConsumeResp>>): List<BalanceConsumeResp> {
        return t.mapToData()
    }

}
