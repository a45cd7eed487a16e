package com.tech.android.apps.heartline.feature.chat.ui

/**
 * 公告
 */
data class ChatNoticeBean(
    val code: Long,
    val message: String,
    val data: ChatNoticeData
)
