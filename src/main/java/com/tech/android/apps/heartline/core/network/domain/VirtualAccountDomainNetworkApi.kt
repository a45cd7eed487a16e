/*
 * Retrofit endpoints for the virtual wallet: the balance, plus paged recharge and consumption
 * histories, each returned as one Single holding a NetworkResponse.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.model.data.AccountCarryingData
import com.tech.android.apps.heartline.core.network.model.BalanceConsumeResp
import com.tech.android.apps.heartline.core.network.model.RechargeRecordResp
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both history calls send pageNo under the query name pageNum, so fetchRechargeRecords(2, 20)
 * requests /payment/recharges?pageNum=2&pageSize=20. The balance maps to AccountCarryingData from
 * the core model package rather than a network model.
 */
interface VirtualAccountDomainNetworkApi {

    /**
     * 获取虚拟账户余额
     */
    @GET("/trade/carrying")
    fun fetchVirtualAccountBalance(): Single<NetworkResponse<AccountCarryingData>>

    /**
     * 获取充值记录
     */
    @GET("/payment/recharges")
    fun fetchRechargeRecords(
        @Query("pageNum") pageNo: Int, @Query("pageSize") pageSize: Int
    ): Single<NetworkResponse<List<RechargeRecordResp>>>

    /**
     * 获取消费记录
     */
    @GET("/trade/orders")
    fun fetchConsumptionRecords(
        @Query("pageNum") pageNo: Int, @Query("pageSize") pageSize: Int
    ): Single<NetworkResponse<List<BalanceConsumeResp>>>

}
