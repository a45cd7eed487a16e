/*
 * Fetches the VIP membership subscription plans from VipRepository as a one-shot Single list of
 * CommodityData and returns it unchanged.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.VipRepository
import com.tech.android.apps.heartline.core.model.data.CommodityData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetVipMemberSubscriptionPlansUseCase @Inject constructor(
    private val repository: VipRepository
) {

    operator fun invoke(): Single<List<CommodityData>> = repository.getVipMemberSubscriptionPlans()
}
