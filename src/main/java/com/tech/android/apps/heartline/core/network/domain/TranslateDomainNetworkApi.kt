/*
 * Retrofit endpoint that posts a text translation request and wraps the reply in NetworkResponse.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.TranslateTextReq
import com.tech.android.apps.heartline.core.network.model.TranslateTextResp
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface TranslateDomainNetworkApi {

    /**
     * The leading slash resolves this path from the host root, discarding any path on the base
     * URL.
     */
    @POST("/translate/text")
    fun translateText(
        @Body body: TranslateTextReq
    ): Single<NetworkResponse<TranslateTextResp>>

}
