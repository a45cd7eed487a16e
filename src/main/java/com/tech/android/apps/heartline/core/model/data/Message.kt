/*
 * Holds one chat message; uuid, state, formattedTime and shouldShowTime can change after creation,
 * while sender, receiver, type, direction and content stay fixed.
 */
package com.tech.android.apps.heartline.core.model.data

import java.util.UUID

/**
 * By default, each instance gets its own random uuid and new extension maps, so two messages never
 * share one localExtension map.
 */
data class Message(
    var uuid: String = UUID.randomUUID().toString(),
    val type: MessageType,
    val direct: MessageDirect,
    val fromUserId: String,
    val toUserId: String,
    val receivedTime: Long,
    var state: MessageState = MessageState.Draft,
    var formattedTime: String,
    var shouldShowTime: Boolean = false,// decide if show time item in chat list
    val content: Content,
    val localExtension: MutableMap<String, Any> = HashMap(),
    val serviceExtension: Map<String, Any> = HashMap(),
)
