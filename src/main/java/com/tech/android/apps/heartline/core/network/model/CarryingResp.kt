/*
 * Holds three amount figures (amount, remaining, frozen), each kept as a string.
 */
package com.tech.android.apps.heartline.core.network.model

data class CarryingResp(
    val amount: String,
    val remaining: String,
    val frozen: String
)
