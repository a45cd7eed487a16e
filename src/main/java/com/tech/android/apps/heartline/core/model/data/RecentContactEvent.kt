/*
 * Recent-contact events carry either a contact list with a nullable anchor, or one nullable
 * unread-contact tip.
 */
package com.tech.android.apps.heartline.core.model.data

sealed interface RecentContactEvent {
    data class RecentContactResult(
        val anchor: RecentContactData?,
        val contacts: List<RecentContactData>
    ): RecentContactEvent
    data class UnreadContactTip(val data: RecentContactData?): RecentContactEvent
}
