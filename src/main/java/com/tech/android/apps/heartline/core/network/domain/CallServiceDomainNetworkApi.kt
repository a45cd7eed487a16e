/*
 * Retrofit endpoints for audio and video calls: snapshot moderation, a check call and a
 * create-order call for each medium, channel token fetches, and the snapshot check intervals. The
 * check and create calls all take CheckCallReq as their body and return CallSessionInfoResp, and
 * each audio call differs from its video twin only in its path.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.AnalyzeVideoSnapshotForPornReq
import com.tech.android.apps.heartline.core.network.model.CallSessionInfoResp
import com.tech.android.apps.heartline.core.network.model.CallTokenInfoResp
import com.tech.android.apps.heartline.core.network.model.CheckCallReq
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CallServiceDomainNetworkApi {

    /**
     * 视频快照鉴黄
     */
    @POST("/video/shot/audit")
    fun analyzeVideoSnapshotForPorn(@Body body: AnalyzeVideoSnapshotForPornReq): Single<NetworkResponse<Any>>

    /**
     * 验证音频通话的可行性
     */
    @POST("/audio/call/check")
    fun checkAudioCallArePossible(@Body body: CheckCallReq): Single<NetworkResponse<CallSessionInfoResp>>

    /**
     * 验证视频通话的可行性
     */
    @POST("/video/call/check")
    fun checkVideoCallArePossible(@Body body: CheckCallReq): Single<NetworkResponse<CallSessionInfoResp>>

    /**
     * 创建音频通话订单
     */
    @POST("/audio/call/create")
    fun createOneMinuteAudioCallOrder(@Body body: CheckCallReq): Single<NetworkResponse<CallSessionInfoResp>>

    /**
     * 创建视频通话订单
     */
    @POST("/video/call/create")
    fun createOneMinuteVideoCallOrder(@Body body: CheckCallReq): Single<NetworkResponse<CallSessionInfoResp>>

    /**
     * 获取音频房间token
     */
    @GET("/audio/join/token")
    fun fetchRtcAudioChannelToken(): Single<NetworkResponse<CallTokenInfoResp>>

    /**
     * 获取视频房间token
     */
    @GET("/video/join/token")
    fun fetchRtcVideoChannelToken(): Single<NetworkResponse<CallTokenInfoResp>>

    /**
     * 获取截图识别间隔
     */
    @GET("/video/shot/interval")
    fun fetchSnapshotCheckingTimeIntervals(): Single<NetworkResponse<List<Int>>>

}
