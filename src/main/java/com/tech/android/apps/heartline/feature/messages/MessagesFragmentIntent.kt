package com.tech.android.apps.heartline.feature.messages

import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.model.data.SessionType

/**
 * 消息界面事件定义
 * */
sealed interface MessagesFragmentIntent {

    /**
     * The conversations list is on screen: incoming messages count as read by nobody.
     */
    data object UpdateChattingUser : MessagesFragmentIntent

    /**
     * The conversations list is hidden.
     */
    data object ClearChattingUser : MessagesFragmentIntent

    data object LoadRecommendUserList : MessagesFragmentIntent

    /**
     * Load up to pageSize recent contacts after anchor (null = from the newest).
     */
    data class LoadRecentMessages(val anchor: RecentContactData?, val pageSize: Int) : MessagesFragmentIntent

    data class DeleteRecentMessage(val contactAccountId: String, val sessionType: SessionType) :
        MessagesFragmentIntent

    data class MarkStickTop(val contactAccountId: String, val sessionType: SessionType, val flag: Boolean) :
        MessagesFragmentIntent
}
