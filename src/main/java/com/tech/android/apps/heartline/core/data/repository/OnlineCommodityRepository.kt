/*
 * Fetches the commodities of one external-payment category from the network and converts each
 * record into the app's commodity model, tagging every converted item with the requested category.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.model.data.CommodityCategoryType
import com.tech.android.apps.heartline.core.model.data.CommodityData
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import com.tech.android.apps.heartline.core.network.model.toExternalModel

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class OnlineCommodityRepository @Inject constructor(
    private val networkDataSource: HlNetworkDataSource
) : CommodityRepository {
    override fun getCommodities(category: CommodityCategoryType.ExternalPayment): Single<List<CommodityData>> {
        // The server receives only the category's ordinal, and the full category object is passed
        // into each record's conversion.
        return networkDataSource.fetchCommodities(category.ordinal).map {
            it.map { info -> info.toExternalModel(category) }
        }
    }

}
