/*
 * Retrofit interface with one POST that asks the server to send a phone verification code, taking
 * a SendPhoneVerificationCodeReq body and returning a payload typed Any.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.SendPhoneVerificationCodeReq
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface MobileDomainNetworkApi {

    /**
     * 发送手机验证码
     */
    @POST("/mobile/captcha")
    fun sendMobileVerificationCode(@Body body: SendPhoneVerificationCodeReq): Single<NetworkResponse<Any>>

}
