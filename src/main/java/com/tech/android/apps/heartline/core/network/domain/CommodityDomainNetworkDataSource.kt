/*
 * Declares the commodity fetch by category, returning the list directly rather than inside
 * NetworkResponse.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.CommodityInfo
import io.reactivex.rxjava3.core.Single

interface CommodityDomainNetworkDataSource {

    fun fetchCommodities(
        category: Int
    ): Single<List<CommodityInfo>>

}
