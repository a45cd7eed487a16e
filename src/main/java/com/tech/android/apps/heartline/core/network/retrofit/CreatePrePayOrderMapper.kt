/*
 * Unwraps the PrePayOrderResp from the prepay order response so an Rx map step can send the order
 * data downstream.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.model.data.exception.NetworkApiException
import com.tech.android.apps.heartline.core.network.model.PrePayOrderResp
import io.reactivex.rxjava3.functions.Function

internal object CreatePrePayOrderMapper : Function<NetworkResponse<PrePayOrderResp>, PrePayOrderResp> {
    @Throws(NetworkApiException::class)
    override fun apply(it: NetworkResponse<PrePayOrderResp>): PrePayOrderResp {
        // mapToData does the unwrapping; any NetworkApiException it throws inside an Rx operator
        // becomes an onError signal, so no order value is emitted.
        return it.mapToData()
    }
}
