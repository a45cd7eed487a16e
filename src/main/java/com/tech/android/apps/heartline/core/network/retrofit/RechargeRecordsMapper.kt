/*
 * RxJava mapping function that unwraps a network response of recharge records into the plain list
 * through mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.RechargeRecordResp
import io.reactivex.rxjava3.functions.Function

internal object RechargeRecordsMapper :
    Function<NetworkResponse<List<RechargeRecordResp>>, List<RechargeRecordResp>> {

    /**
     * The records are passed through in the order and form mapToData provides them.
     */
    override fun apply(t: NetworkResponse<List<RechargeRecordResp>>): List<RechargeRecordResp> {
        return t.mapToData()
    }

}
