/*
 * Holds a WeChat prepay order as non-null strings and maps it onto the SDK's PayReq for sending.
 * create validates a generic PayOrderData first, and convertToPayRequest copies every field
 * across, writing timestamp into timeStamp.
 */
package com.tech.android.apps.heartline.feature.wechat

import com.tech.android.apps.heartline.core.model.data.PayOrder
import com.tech.android.apps.heartline.core.model.data.PayOrderData
import com.tencent.mm.opensdk.modelpay.PayReq

internal data class WeChatPayOrderData(
    override val orderId: String,
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val packageValue: String,
    val nonceStr: String,
    val timestamp: String,
    val sign: String
) : PayOrder {

    companion object {
        fun create(data: PayOrderData) = with(data) {
            // Throws IllegalStateException when any of the seven WeChat fields is null. orderId is
            // not checked here.
            check(
                appId != null && prepayId != null && partnerId != null &&
                        packageValue != null && nonceStr != null &&
                        timestamp != null && sign != null
            ) {
                "创建微信预支付订单失败"
            }
            // The ?: "" fallbacks only give the constructor non-null String values; the check
            // above has already rejected nulls.
            WeChatPayOrderData(
                orderId, appId ?: "", partnerId ?: "", prepayId ?: "",
                packageValue ?: "", nonceStr ?: "", timestamp ?: "", sign ?: ""
            )
        }
    }

}

internal fun WeChatPayOrderData.convertToPayRequest() = PayReq().apply {
    this.appId = this@convertToPayRequest.appId
    this.partnerId = this@convertToPayRequest.partnerId
    this.prepayId = this@convertToPayRequest.prepayId
    this.packageValue = this@convertToPayRequest.packageValue
    this.nonceStr = this@convertToPayRequest.nonceStr
    this.timeStamp = this@convertToPayRequest.timestamp
    this.sign = this@convertToPayRequest.sign
}
