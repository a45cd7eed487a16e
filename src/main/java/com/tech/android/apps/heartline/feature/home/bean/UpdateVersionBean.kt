/*
 * Pairs an UpdateVersionDataBean with a numeric code and a message, and unlike HomeAdBean its data
 * is non-null.
 */
package com.tech.android.apps.heartline.feature.home.bean

data class UpdateVersionBean(
    val code: Long,
    val message: String,
    val data: UpdateVersionDataBean
)
