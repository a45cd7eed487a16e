package com.tech.android.apps.heartline.core.network.model

/**
 * Only discountInfo is nullable, and unitPrice is a String like the field in GiveSomeoneGiftReq.
 */
data class GiftResp(
    val commodityId: String, // 商品id
    val discountInfo: DiscountInfo?,
    val title: String, // 标题（商品名称）
    val category: Int, // 分类
    val introduce: String, // 介绍
    val cover: String, // 封面
    val url: String, // 图片
    val unitPrice: String, // 单价
    val unitPriceType: Int, // 单价类型
    val validityPeriod: Int, // 有效期
    val validityPeriodUnit: Int, // 有效期单位
    val animationType: Int, // 动画类型
    val animationUrl: String // 动画地址
)
