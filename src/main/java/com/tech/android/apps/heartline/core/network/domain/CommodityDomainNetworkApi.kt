/*
 * Retrofit interface that fetches the commodity list for one category; for example, category 1
 * requests /commodities?category=1.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.CommodityInfo
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CommodityDomainNetworkApi {

    /**
     * 获取商品信息
     */
    @GET("/commodities")
    fun fetchCommodities(@Query("category") category: Int): Single<NetworkResponse<List<CommodityInfo>>>

}
