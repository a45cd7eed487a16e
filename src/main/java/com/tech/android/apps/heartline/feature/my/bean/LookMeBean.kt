/*
 * Response envelope that pairs a numeric code and a message with paged data.
 */
package com.tech.android.apps.heartline.feature.my.bean

data class LookMeBean(
    val code: Long,
    val message: String,
    val data: Data //分页的访客列表数据
)
