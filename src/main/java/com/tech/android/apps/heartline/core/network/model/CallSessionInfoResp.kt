/*
 * Pairs two CarryingResp values, one labelled pre-charge and the other post-charge.
 */
package com.tech.android.apps.heartline.core.network.model

data class CallSessionInfoResp(
    val preChargeCarrying: CarryingResp,
    val postChargeCarrying: CarryingResp
)
