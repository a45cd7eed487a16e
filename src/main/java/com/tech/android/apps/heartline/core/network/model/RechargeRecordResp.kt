package com.tech.android.apps.heartline.core.network.model

/*
* 充值记录
*/
data class RechargeRecordResp(
    val orderId: String, // 订单号
    val amount: String, // 充值金额
    var unitPriceTypeName: String, // 充值商品名
    val commodityCategory: Int, // 商品类别
    val createTime: String // 创建时间
)
