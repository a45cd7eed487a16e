package com.tech.android.apps.heartline.core.model.data

/**
 * the direct of message, In means receive message from other user, Out means send message to other user
 */
enum class MessageDirect {
    /**
     * Every message takes one of these two; there is no neutral direction.
     */
    In, Out
}
