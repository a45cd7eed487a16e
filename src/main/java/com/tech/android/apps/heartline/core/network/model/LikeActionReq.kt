package com.tech.android.apps.heartline.core.network.model

/**
 * Like action request
 */
internal data class LikeActionReq(
    val masterId: String
)
