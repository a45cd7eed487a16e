/*
 * Passes the order string to the Alipay SDK's payV2 and maps its resultStatus to at most one
 * PayKit callback; other order types fail with error_order_data.
 */
package com.tech.android.apps.heartline.feature.alipay

import com.alipay.sdk.app.PayTask
import com.tech.android.apps.heartline.core.model.data.PayOrder
import com.tech.android.apps.heartline.core.pay.PayKit

class AliPay(
    private val api: PayTask
) : PayKit.Payment {

    override fun pay(orderData: PayOrder, callback: PayKit.Payment.PayResultCallback?) {
        if (orderData is AlipayOrderData) {
            val result = api.payV2(
                orderData.orderInfo,
                true
            ) ?: run {
                // A null payV2 result is reported as send_pay_req_failed.
                callback?.onPayError("send_pay_req_failed", "")
                return
            }

            val payResult = PayResult(result)
            // Codes 4000, 5000, 6002, 6004 and 8000 get no callback; other unlisted codes become
            // errors with result, else memo, else empty detail.
            when (payResult.resultStatus) {
                "9000" -> callback?.onPaySuccess()
                "4000", "5000", "6002", "6004", "8000" -> Unit
                "6001" -> callback?.onPayCanceled()
                else -> callback?.onPayError(
                    "result_status_${payResult.resultStatus}",
                    payResult.result ?: payResult.memo ?: ""
                )
            }
        } else {
            callback?.onPayError("error_order_data", "")
        }
    }
}
