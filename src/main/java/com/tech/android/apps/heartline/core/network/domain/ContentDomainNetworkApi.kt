/*
 * Retrofit endpoints for content: an image moderation POST whose payload is a list of strings, and
 * a report submission POST whose payload is typed Any.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.AnalyzePictureForPornReq
import com.tech.android.apps.heartline.core.network.model.ReportDataReq
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ContentDomainNetworkApi {

    @POST("/contents/audit")
    fun analyzePictureForPorn(@Body body: AnalyzePictureForPornReq): Single<NetworkResponse<List<String>>>

    /**
     * ReportDataReq is sent as the JSON body, and the result is only the envelope.
     */
    @POST("/report/save")
    fun commitReportData(@Body body: ReportDataReq): Single<NetworkResponse<Any>>

}
