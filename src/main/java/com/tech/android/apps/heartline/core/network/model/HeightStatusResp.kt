/*
 * Pairs a numeric id with a height option given as text.
 */
package com.tech.android.apps.heartline.core.network.model

data class HeightStatusResp(
    val id: Int,
    val height: String // 身高
)
