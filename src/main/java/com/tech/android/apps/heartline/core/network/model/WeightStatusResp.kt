/*
 * Pairs an integer id with a weight kept as a string.
 */
package com.tech.android.apps.heartline.core.network.model

data class WeightStatusResp(
    val id: Int,
    val weight: String
)
