package com.tech.android.apps.heartline.core.network.model

// VIP会员开通对象
data class VipMemberSubscriptionInfo(
    val objUserId: String,
    val commodityId: String,        // 商品id
    val title: String,              // 商品名称(如:VIP月会员)
    val unitPrice: String,           // 商品单价(单个的价格,不包含总价)
    val quantity: Int,              // 商品数量
    val vipDays: Int                // 本次开通会员天数
)
