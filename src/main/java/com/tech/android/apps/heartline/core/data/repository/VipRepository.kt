/*
 * Declares VIP operations: claiming diamonds, listing subscription plans as CommodityData, and
 * activating a chosen plan for a user.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.model.data.CommodityData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface VipRepository {

    //领取钻石
    fun receiveDiamonds(): Completable

    fun getVipMemberSubscriptionPlans(): Single<List<CommodityData>>

    fun activateVipMemberSubscription(userId: String, commodity: CommodityData):Completable

}
