package com.tech.android.apps.heartline.core.network.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the response of a pre-pay order creation.
 *
 * @property appId The application ID.
 * @property orderId The unique identifier of the order.
 * @property total The total amount of the payment.
 * @property unitPriceType The type of price unit.
 * @property partnerId The partner ID.
 * @property prepayId The prepayment ID.
 * @property packageValue The package value.
 * @property nonceStr The nonce string.
 * @property timestamp The timestamp of the order.
 * @property description The description of the order.
 * @property sign The signature of the order.
 * @property orderInfo The order information.
 */
data class PrePayOrderResp(
    @SerializedName("appid")
    val appId: String?,
    val orderId: String,                    // 订单ID
    val total: Int,                         // 支付金额
    val unitPriceType: Int,                 // 单位类型
    val partnerId: String?,                 // 合作方ID
    val prepayId: String?,                  // 预支付ID
    @SerializedName("packageVal") val packageValue: String?,
    val nonceStr: String?,                  // 随机字符串
    val timestamp: String?,                 // 时间戳
    val description: String?,
    val sign: String?,                      // 签名
    val orderInfo: String?
)
