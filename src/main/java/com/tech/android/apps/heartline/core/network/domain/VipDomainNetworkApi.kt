/*
 * Retrofit endpoints for VIP subscription: listing plans as CommodityInfo, posting a
 * VipMemberSubscriptionInfo body to activate one, and claiming VIP diamonds with a body-less GET.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.CommodityInfo
import com.tech.android.apps.heartline.core.network.model.VipMemberSubscriptionInfo
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Activation and diamond claims declare their payload as Any, so callers get only the
 * NetworkResponse wrapper with no typed data.
 */
interface VipDomainNetworkApi {

    /**
     * 获取VIP会员订阅套餐
     */
    @GET("/trade/female/vips")
    fun getVipMemberSubscriptionPlans(): Single<NetworkResponse<List<CommodityInfo>>>

    /**
     * 激活vip会员订阅套餐
     */
    @POST("/payment/get/vip")
    fun activateVipMemberSubscription(
        @Body body: VipMemberSubscriptionInfo
    ): Single<NetworkResponse<Any>>

    /**
     * 领取vip钻石
     */
    @GET("/vip/diamond")
    fun receiveDiamonds(): Single<NetworkResponse<Any>>

}
