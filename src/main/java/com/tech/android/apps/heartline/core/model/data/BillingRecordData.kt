/*
 * One billing entry with text fields and its consume-or-recharge type.
 */
package com.tech.android.apps.heartline.core.model.data

data class BillingRecordData(
    val id: String,
    val content: String,
    val date: String,
    val changeDetail: String,
    val type: BalanceChangeType,
)
