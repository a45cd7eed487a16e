/*
 * Holds the recipient user id, commodity, title, unit price and quantity for a gift.
 */
package com.tech.android.apps.heartline.core.network.model

data class GiveSomeoneGiftReq(
    val objUserId: String,
    val commodityId: String, // 商品id
    val title: String, //  标题（商品名称）
    val unitPrice: String, // 单价
    val quantity: Int // 数量
)
