/*
 * Builds outgoing chat messages that share a fixed sender, receiver and pair of extension maps. A
 * Builder collects the two user ids and the optional maps, build() fixes them into a factory, and
 * each obtainMessage call makes a new Message from the caller's type and content plus the current
 * time.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import com.tech.android.apps.heartline.core.model.data.Content
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageDirect
import com.tech.android.apps.heartline.core.model.data.MessageType

class MessageFactory private constructor(
    val fromUserId: String,
    val toUserId: String,
    private val localExtension: MutableMap<String, Any>,
    private val remoteExtension: Map<String, Any>
) {


    /**
     * Every message is marked outgoing and is passed the same map instances this factory holds,
     * not per-message copies.
     */
    fun obtainMessage(type: MessageType, content: Content): Message {
        val system = Message(
            content = content,
            type = type,
            direct = MessageDirect.Out,
            fromUserId = fromUserId,
            toUserId = toUserId,
            receivedTime = System.currentTimeMillis(),
            formattedTime = "",
            localExtension = localExtension,
            serviceExtension = remoteExtension
        )
        return system
    }

    class Builder() {
        private lateinit var fromUserId: String
        private lateinit var toUserId: String
        private var localExtension: MutableMap<String, Any> = HashMap()
        private var remoteExtension: MutableMap<String, Any> = HashMap()

        fun setFromUserId(fromUserId: String) = apply {
            this.fromUserId = fromUserId;
        }

        fun setToUserId(toUserId: String) = apply {
            this.toUserId = toUserId;
        }

        /**
         * The caller's map is stored as is, not copied.
         */
        fun setLocalExtension(extension: java.util.HashMap<String, Any>) = apply {
            this.localExtension = extension;
        }

        fun setRemoteExtension(extension: java.util.HashMap<String, Any>) = apply {
            this.remoteExtension = extension;
        }


        /**
         * Both user id setters must have been called first; reading an unset lateinit id here
         * throws UninitializedPropertyAccessException, while unset maps default to empty HashMaps.
         */
        fun build(): MessageFactory {
            return MessageFactory(
                fromUserId,
                toUserId,
                localExtension,
                remoteExtension
            )
        }
    }

}
