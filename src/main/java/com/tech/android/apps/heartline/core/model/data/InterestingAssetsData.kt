/*
 * Pairs a media URL with whether it is an image or a video.
 */
package com.tech.android.apps.heartline.core.model.data

data class InterestingAssetsData(
    val type: InterestingAssetsType,
    val url: String,
)
