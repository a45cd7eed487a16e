/*
 * Retrofit interface that fetches a storage credential string and downloads a file from an
 * absolute URL given at call time.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface QiniuDomainNetworkApi {

    @GET("/kodo/policy")
    fun getStorageCredentials(): Single<NetworkResponse<String>>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Single<ResponseBody>

}
