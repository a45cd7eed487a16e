/*
 * Declares a commodity lookup whose parameter type limits it to external-payment categories; it
 * returns the list as a Single.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.model.data.CommodityCategoryType
import com.tech.android.apps.heartline.core.model.data.CommodityData
import io.reactivex.rxjava3.core.Single

interface CommodityRepository {
    fun getCommodities(category: CommodityCategoryType.ExternalPayment): Single<List<CommodityData>>
}
