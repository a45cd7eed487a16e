/*
 * Retrofit endpoints for sign-in rewards: one GET performs the sign-in and another reads the
 * reward data, each answering inside a NetworkResponse envelope.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.SignInRewardDataResp
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface ActivitiesDomainNetworkApi {

    /**
     * 签到并获取奖励
     */
    @GET("/sign")
    fun commitSignInAndReceiveRewards(): Single<NetworkResponse<Any>>

    /**
     * 获取签到信息
     */
    @GET("/signs")
    fun fetchSignInRewardData(): Single<NetworkResponse<SignInRewardDataResp>>

}
