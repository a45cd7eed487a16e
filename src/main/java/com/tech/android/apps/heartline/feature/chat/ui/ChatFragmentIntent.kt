/*
 * Defines the closed set of actions a chat screen can express as typed intent values, each
 * carrying only the data that one action needs. Being sealed, a `when` over these types can be
 * checked for exhaustiveness without an else branch.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import android.os.Bundle
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Content
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageType

sealed interface ChatFragmentIntent {

    data class SetupChatContext(val userId: String) : ChatFragmentIntent

    /**
     * The Bundle is nullable, so whoever handles this intent must cope with no saved state.
     */
    data class LoadIntroductionAndMessages(val savedInstanceState: Bundle?, val toUserId: String) :
        ChatFragmentIntent

    /**
     * As a data object it has one shared instance and carries no payload.
     */
    data object ClearChattingUser : ChatFragmentIntent

    data class UpdateChattingUser(val userId: String) : ChatFragmentIntent

    data class UpdateMessageLocalExtension(
        val sessionId: String,
        val uuid: String,
        val localExtension: Map<String, Any>
    ) : ChatFragmentIntent

    /**
     * Carries a callback instead of data, so the Boolean result goes straight back to the sender.
     */
    data class CheckVipStateAvailable(val block: (Boolean) -> Unit) : ChatFragmentIntent

    data class StartNetCall(
        val callType: CallType,
        val userId: String
    ) : ChatFragmentIntent

    data class ResendMessage(
        val message: Message,
    ) : ChatFragmentIntent

    data class TranslateTextMessage(
        val message: Message,
    ) : ChatFragmentIntent

    data class PlayNetworkAudio(
        val url: String,
        val duration: Long
    ) : ChatFragmentIntent

    data class SendMessage(
        val type: MessageType, val content: Content
    ) : ChatFragmentIntent
}
