/*
 * Immutable discount record with integer type, ratio and amount.
 */
package com.tech.android.apps.heartline.core.model.data

data class DiscountData(
    val type: Int,
    val ratio: Int,
    val amount: Int,
)
