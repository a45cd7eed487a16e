/*
 * Describes one home ad item where every field is nullable, and linkOptions is 0 when the
 * constructor leaves it out.
 */
package com.tech.android.apps.heartline.feature.home.bean

data class HomeAdData(
    val imgUrl: String?,
    val isShow: String?,
    val linkOptions: Int? = 0,
    val linkInnerCode: String?,
    val linkUrl: String?
)
