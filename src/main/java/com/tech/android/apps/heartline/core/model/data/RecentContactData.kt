/*
 * One recent-contact row; only stickTop is mutable, and it starts false.
 */
package com.tech.android.apps.heartline.core.model.data

data class RecentContactData(
    val contactId: String,
    val sessionType: SessionType,
    val content: String,
    val unreadCount: Int,
    val time: Long,
    var stickTop: Boolean = false
)
