/*
 * Builds the Alipay order from generic order data, keeping its orderId and the orderInfo string
 * that AliPay passes to payV2.
 */
package com.tech.android.apps.heartline.feature.alipay

import com.tech.android.apps.heartline.core.model.data.PayOrder
import com.tech.android.apps.heartline.core.model.data.PayOrderData

data class AlipayOrderData(
    override val orderId: String,
    val orderInfo: String
) : PayOrder {

    companion object {
        fun create(data: PayOrderData): AlipayOrderData {
            val orderInfo = data.orderInfo
            // A null orderInfo throws IllegalStateException here instead of building an order.
            checkNotNull(orderInfo) {
                "创建支付宝预支付订单失败"
            }
            return AlipayOrderData(
                orderId = data.orderId,
                orderInfo = orderInfo
            )
        }
    }
}
