/*
 * Groups a discount's integer type code with its ratio and amount.
 */
package com.tech.android.apps.heartline.core.network.model

data class DiscountInfo(
    val type: Int,
    val ratio: Int,
    val amount: Int
)
