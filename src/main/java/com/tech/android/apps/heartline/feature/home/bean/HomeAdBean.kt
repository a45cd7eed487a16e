/*
 * Wraps a list of HomeAdData entries with a numeric code and a message, and the list may be null.
 */
package com.tech.android.apps.heartline.feature.home.bean

data class HomeAdBean(
    val code: Long,
    val data: List<HomeAdData>?,
    val message: String
)
