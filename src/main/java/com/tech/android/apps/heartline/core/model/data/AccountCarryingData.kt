/*
 * Holds three integer account figures: amount, remaining and frozen.
 */
package com.tech.android.apps.heartline.core.model.data

data class AccountCarryingData(
    val amount: Int,
    val remaining: Int,
    val frozen: Int
)
