/*
 * Wallet contract exposing the balance and the two paged histories, with the NetworkResponse
 * wrapper removed from each result type.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.model.data.AccountCarryingData
import com.tech.android.apps.heartline.core.network.model.BalanceConsumeResp
import com.tech.android.apps.heartline.core.network.model.RechargeRecordResp
import io.reactivex.rxjava3.core.Single

/**
 * pageNo and pageSize keep the same names and order as the endpoint parameters, so they can be
 * passed through unchanged.
 */
interface VirtualAccountDomainNetworkDataSource {

    /**
     * 获取虚拟账户余额
     */
    fun fetchVirtualAccountBalance(): Single<AccountCarryingData>

    /**
     * 获取充值记录
     */
    fun fetchRechargeRecords(pageNo: Int, pageSize: Int): Single<List<RechargeRecordResp>>

    /**
     * 获取消费记录
     */
    fun fetchConsumptionRecords(pageNo: Int, pageSize: Int): Single<List<BalanceConsumeResp>>

}
