/*
 * Describes one commodity as received, with category and price unit as integer codes and the unit
 * price as a string; optional fields default to null.
 */
package com.tech.android.apps.heartline.core.network.model

data class CommodityInfo(
    /** 商品id */
    val commodityId: String,
    /** 商品名称*/
    val title: String,
    /** 购买项分类*/
    val category: Int,
    /** 商品单价*/
    val unitPrice: String,
    /** 货币单位 */
    val unitPriceType: Int,
    /** 数量*/
    val quantity: String?,
    /** 折扣商品*/
    val discount: Any? = null,
    val introduce: String? = null,
    val cover: String? = null,
    val url: String? = null,
    val validityPeriod: Int? = null,
    val validityPeriodUnit: Int? = null
)
