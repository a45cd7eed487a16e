package com.tech.android.apps.heartline.core.network.model

/**
 * Like action request
 */
data class LikeActionReq(
    val masterId: String
)
