/*
 * Retrofit endpoints for a user's voice clips: listing them, registering an uploaded clip with
 * CommitVoiceDataReq, turning its display on or off with a VoiceReq body, and deleting it by id.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.CommitVoiceDataReq
import com.tech.android.apps.heartline.core.network.model.VoiceDataResp
import com.tech.android.apps.heartline.core.network.model.VoiceReq
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * deleteVoice puts the id into the path, which Retrofit URL-encodes by default, so voiceId "42"
 * sends DELETE /voice/42. The display and cancel calls send a VoiceReq body instead.
 */
interface VoiceDomainNetworkApi {

    /**
     * 获取语音列表
     */
    @GET("/voice/list")
    fun fetchVoiceList(): Single<NetworkResponse<List<VoiceDataResp>>>

    /**
     * 提交上传的语音数据
     */
    @POST("/voice/create")
    fun commitVoiceData(
        @Body body: CommitVoiceDataReq
    ): Single<NetworkResponse<Any>>

    /**
     * 展示语音
     */
    @POST("/voice/display")
    fun displayVoice(
        @Body body: VoiceReq
    ): Single<NetworkResponse<Any>>

    /**
     * 取消展示语音
     */
    @POST("/voice/display/cancel")
    fun cancelDisplayVoice(
        @Body body: VoiceReq
    ): Single<NetworkResponse<Any>>

    /**
     * 删除语音
     */
    @DELETE("/voice/{voiceId}")
    fun deleteVoice(
        @Path("voiceId") voiceId: String
    ): Single<NetworkResponse<Any>>

}
