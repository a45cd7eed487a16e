/*
 * Handles VIP actions over the network. Plan lists are mapped from network models into
 * CommodityData tagged with the VIP virtual-currency category. Activation rebuilds a chosen
 * CommodityData into the subscription request that the data source expects.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.model.data.CommodityCategoryType
import com.tech.android.apps.heartline.core.model.data.CommodityData
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import com.tech.android.apps.heartline.core.network.model.VipMemberSubscriptionInfo
import com.tech.android.apps.heartline.core.network.model.toExternalModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Online VIP subscription status repository.
 *
 */
class OnlineVipRepository @Inject constructor(
    private val networkDatasource: HlNetworkDataSource,
) : VipRepository {
    override fun receiveDiamonds(): Completable {
        return networkDatasource.receiveDiamonds()
    }

    override fun getVipMemberSubscriptionPlans(): Single<List<CommodityData>> {
        return networkDatasource.getVipMemberSubscriptionPlans().map {
            it.map {
                // Every plan in the list is converted with the same VIP category type.
                it.toExternalModel(CommodityCategoryType.VirtualCurrencyPayment.VIP)
            }
        }
    }

    override fun activateVipMemberSubscription(
        userId: String,
        commodity: CommodityData
    ): Completable {
        // The request sends a fixed 1 and the unit price through toPlainString. validityPeriod
        // must be non-null, or the !! throws NullPointerException here, synchronously and before
        // any Completable is returned.
        val info = VipMemberSubscriptionInfo(
            userId,
            commodity.id,
            commodity.title,
            commodity.unitPrice.toPlainString(),
            1,
            commodity.validityPeriod!!
        )
        return networkDatasource.activateVipMemberSubscription(info)
    }
}
