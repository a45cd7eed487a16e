/*
 * Response carrying an order's amount and its payment and order status codes; remaining, frozen
 * and createTime are nullable, so they may be absent.
 */
package com.tech.android.apps.heartline.core.network.model

data class OrderPayStatusResp(
    val orderId: String,                    // 订单号
    val userId: String,                     // 用户ID
    val amount: Double,                     // 支付金额
    val payStatus: Int,                     // 支付状态
    val orderStatus: Int,                   // 订单状态
    val remaining: Int?,                    // 剩余量
    val frozen: Int?,                        // 冻结量
    val createTime: String?,                // 订单创建时间
)
