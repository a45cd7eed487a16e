package com.tech.android.apps.heartline.core.model.data

/**
 * MessageState is used to indicate the sending state of messages.
 */
enum class MessageState(val desc: String) {

    /**
     *  initial state
     */
    Draft("草稿"),

    /**
     *  the message is sending
     */
    Sending("正在发送中"),

    /**
     *  the message is sent
     */
    Success("发送成功"),

    /**
     * the message is sent failed
     */
    Failed("发送失败"),

    /**
     * the message has been read by the other party
     */
    Read("消息已读"),

    /**
     * the message received is in an unread state
     */
    UnRead("消息未读");
}
