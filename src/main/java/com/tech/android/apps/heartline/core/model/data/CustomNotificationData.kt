/*
 * Immutable custom notification record: session, sender account, time and content.
 */
package com.tech.android.apps.heartline.core.model.data

data class CustomNotificationData(
    val sessionId: String,
    val sessionType: Int,
    val fromAccountId: String,
    val time: Long,
    val content: String,
)
