/*
 * Holds one consumption record; amount and createTime are kept as strings, not numbers.
 */
package com.tech.android.apps.heartline.core.network.model

data class BalanceConsumeResp(
    val orderId: String,
    val amount: String,
    val description: String,
    val createTime: String
)
