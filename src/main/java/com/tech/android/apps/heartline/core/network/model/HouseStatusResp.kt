/*
 * Pairs a numeric id with a housing status given as text.
 */
package com.tech.android.apps.heartline.core.network.model

data class HouseStatusResp(
    val id: Int,
    val houseStatus: String // 住房状态
)
