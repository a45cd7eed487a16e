/*
 * Retrofit interface with one GET call that fetches the banner list for a position.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.BannerResp
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ADDomainNetworkApi {

    /**
     * 根据位置获取广告列表
     */
    @GET("/banner/list")
    fun fetchBannerList(@Query("position") scope: Int): Single<NetworkResponse<List<BannerResp>>>

}
