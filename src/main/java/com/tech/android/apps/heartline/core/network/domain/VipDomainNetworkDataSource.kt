/*
 * VIP contract that returns the plan list unwrapped and reduces activation and diamond claims to
 * Completable success or error.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.CommodityInfo
import com.tech.android.apps.heartline.core.network.model.VipMemberSubscriptionInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Activation takes the same VipMemberSubscriptionInfo model that the endpoint posts as its body.
 */
interface VipDomainNetworkDataSource {

    /**
     * 获取VIP会员订阅套餐
     */
    fun getVipMemberSubscriptionPlans(): Single<List<CommodityInfo>>

    /**
     * 激活vip会员订阅套餐
     */
    fun activateVipMemberSubscription(
        info: VipMemberSubscriptionInfo
    ): Completable

    /**
     * 领取vip钻石
     */
    fun receiveDiamonds(): Completable
}
