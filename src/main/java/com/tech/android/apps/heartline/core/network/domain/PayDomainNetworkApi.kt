/*
 * Retrofit endpoints for payment: a POST that creates a prepay order from PrePayInfo, and a GET
 * that reads the payment status of an order.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.OrderPayStatusResp
import com.tech.android.apps.heartline.core.network.model.PrePayInfo
import com.tech.android.apps.heartline.core.network.model.PrePayOrderResp
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayDomainNetworkApi {

    @POST("/prepay")
    fun createPrePayOrder(@Body body: PrePayInfo): Single<NetworkResponse<PrePayOrderResp>>

    /**
     * The orderId travels as a query parameter, giving a request of the form
     * /payment/order?orderId=<id>.
     */
    @GET("/payment/order")
    fun queryOrderResult(@Query("orderId") orderId: String): Single<NetworkResponse<OrderPayStatusResp>>

}
