package com.tech.android.apps.heartline.core.model.data

/**
 * message event types, used to send to ui event
 */
sealed interface MessageEvent {

    /**
     * id of the session the event belongs to
     */
    val sessionId: String

    /**
     * incoming message, maybe from other user, or other client
     */
    data class IncomingMessages(
        override val sessionId: String, val messages: List<Message>
    ) : MessageEvent

    /**
     * result of a history messages query
     */
    data class HistoryMessageResult(
        override val sessionId: String,
        val anchorUUID: String?,
        val messages: List<Message>
    ) : MessageEvent

    /**
     * this event is used to update message status
     */
    data class MessageStatusUpdate(
        override val sessionId: String,
        val message: Message,
    ) : MessageEvent

    /**
     * this event is used to update message attachment status
     */
    data class MessageAttachmentProgressUpdate(
        override val sessionId: String,
        val message: Message,
    ) : MessageEvent

    /**
     * send a message to server
     */
    data class MessageSend(
        override val sessionId: String,
        val message: Message,
    ) : MessageEvent
}
