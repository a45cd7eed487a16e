/*
 * Converts the network pre-pay order response into the app's PayOrderData, with the Java facade
 * class named PrePayOrderRespKt.
 */
@file:JvmName("PrePayOrderRespKt")

package com.tech.android.apps.heartline.core.network.model

import com.tech.android.apps.heartline.core.model.data.PayOrderData
import com.tech.android.apps.heartline.core.model.data.UnitPriceType

/**
 * Fields are copied as they are, except the integer unitPriceType; if fromCode returns null for
 * it, !! throws NullPointerException and the conversion fails.
 */
fun PrePayOrderResp.toExternalModel() = PayOrderData(
    orderId = orderId,
    total = total,
    unitPriceType = UnitPriceType.ExternalPayment.fromCode(unitPriceType)!!,
    appId = appId,
    partnerId = partnerId,
    prepayId = prepayId,
    packageValue = packageValue,
    nonceStr = nonceStr,
    timestamp = timestamp,
    description = description,
    sign = sign,
    orderInfo = orderInfo
)
