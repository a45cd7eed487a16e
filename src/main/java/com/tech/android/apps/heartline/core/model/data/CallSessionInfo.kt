/*
 * Holds one call's pricing and free-video-duration values, all kept as strings.
 */
package com.tech.android.apps.heartline.core.model.data

data class CallSessionInfo(
    val videoPrice: String,
    val freeVideoDuration: String,
    val incomePrice: String,
    val discountedPrice: String
)
