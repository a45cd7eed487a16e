/*
 * Retrofit interface with a single GET that returns version-update information inside a
 * NetworkResponse.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.VersionUpdatesResp
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface ApplicationServiceDomainNetworkApi {

    /**
     * 检查应用版本是否需要升级
     */
    @GET("/version/check")
    fun fetchVersionUpdates(): Single<NetworkResponse<VersionUpdatesResp>>

}
