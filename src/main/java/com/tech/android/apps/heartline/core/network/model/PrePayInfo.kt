/*
 * Pre-pay request data: user, commodity, integer payment channel code and nullable discount.
 */
package com.tech.android.apps.heartline.core.network.model

data class PrePayInfo(
    val userId: String,
    val commodity: CommodityInfo,                // 商品信息
    val payChannel: Int,                            // 支付渠道
    val discount: DiscountInfo?
)
