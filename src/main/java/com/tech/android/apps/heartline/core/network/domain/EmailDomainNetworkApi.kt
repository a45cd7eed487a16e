/*
 * Retrofit interface with one POST that asks the server to send an email verification code, taking
 * a SendEmailVerificationCodeReq body and returning a payload typed Any.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.SendEmailVerificationCodeReq
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface EmailDomainNetworkApi {

    /**
     * 发送邮箱验证码
     */
    @POST("/email/captcha")
    fun sendEmailVerificationCode(@Body body: SendEmailVerificationCodeReq): Single<NetworkResponse<Any>>

}
