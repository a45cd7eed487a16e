/*
 * Carries an order's id, total and UnitPriceType with nullable payment-client fields; each may be
 * null and timestamp is text, so callers check and convert before use.
 */
package com.tech.android.apps.heartline.core.model.data

data class PayOrderData(
    val orderId: String,
    val total: Int,
    val unitPriceType: UnitPriceType,
    val appId: String?,
    val partnerId: String?,
    val prepayId: String?,
    val packageValue: String?,
    val nonceStr: String?,
    val timestamp: String?,
    val description: String?,
    val sign: String?,
    val orderInfo: String?
)
