/*
 * Ties a payment method to its drawable logo resource, name and description.
 */
package com.tech.android.apps.heartline.core.model.data

import androidx.annotation.DrawableRes

data class PaymentConfig(
    val type: PaymentMethod,
    @param:DrawableRes val logoResId: Int,
    val name: String,
    val desc: String
)
