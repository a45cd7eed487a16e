/*
 * Holds one notice's id, its text fields and its create and update times.
 */
package com.tech.android.apps.heartline.feature.chat.ui

data class ChatNoticeData(
    val id: Int,
    val content: String?,
    val highlightContent: String?,
    val linkContent: String?,
    val createTime: String?,
    val updateTime: String?
)
