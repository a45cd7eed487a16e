/*
 * Holds one banner's code, name, image URL and link fields, all as non-nullable strings.
 */
package com.tech.android.apps.heartline.core.network.model

data class BannerResp(
    val bannerCode: String,
    val bannerName: String,
    val imgUrl: String,
    val linkOptions: String,
    val linkUrl: String,
    val linkInnerCode: String
)
