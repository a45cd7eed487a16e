package com.tech.android.apps.heartline.core.network.model

/**
 *vip标识
 */
data class VipStateResp(
    val vip: Int?,
)
