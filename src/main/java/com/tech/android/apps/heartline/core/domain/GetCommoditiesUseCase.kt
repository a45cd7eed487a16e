/*
 * Loads the commodities for one external-payment category from the commodity repository and
 * returns its Single unchanged. The parameter type limits callers to that category subtype.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.CommodityRepository
import com.tech.android.apps.heartline.core.model.data.CommodityCategoryType
import com.tech.android.apps.heartline.core.model.data.CommodityData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetCommoditiesUseCase @Inject constructor(private val repository: CommodityRepository) {

    operator fun invoke(category: CommodityCategoryType.ExternalPayment): Single<List<CommodityData>> {
        return repository.getCommodities(category)
    }
}
