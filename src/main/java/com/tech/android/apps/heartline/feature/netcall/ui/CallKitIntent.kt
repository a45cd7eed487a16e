/*
 * Defines a closed set of intent values, each a data class or data object carrying only the fields
 * its case needs. Because the interface is sealed, a `when` over it can be exhaustive without an
 * else branch, so adding a case makes every such `when` fail to compile until it handles the new
 * one.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import com.netease.lava.api.IVideoRender
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Content
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageType

sealed interface CallKitIntent {

    data class CallToUser(val type: CallType, val toAccountId: String) : CallKitIntent

    data class IncomingCallInvite(
        val inviterAccountId: String,
        val channelExtra: String
    ) : CallKitIntent

    data class AcceptInvite(
        val callType: CallType,
        val inviterAccountId: String
    ) : CallKitIntent

    /**
     * Cases with no payload are data objects, so each has one shared instance that compares equal
     * to itself and prints its own name.
     */
    data object Hangup : CallKitIntent

    data class UpdateFollowUserStatus(val userId: String) : CallKitIntent

    data object ToggleLocalAudioStream : CallKitIntent

    data object ToggleLocalVideoStream : CallKitIntent

    /**
     * The renderer is nullable, so null is an accepted value here and in SetupRemoteVideoRenderer.
     */
    data class SetupLocalVideoRenderer(val videoView: IVideoRender?) : CallKitIntent

    data class SetupRemoteVideoRenderer(
        val accountId: String,
        val videoView: IVideoRender?
    ) : CallKitIntent

    data class UpdateRemoteVideoStreamSubscribeState(
        val accountId: String,
        val flag: Boolean
    ) : CallKitIntent

    data object SwitchCamera : CallKitIntent

    data object ToggleRemoteAudioStream : CallKitIntent

    data class UpdateChattingUser(val userId: String) : CallKitIntent
    data class SetupChatContext(
        val toUserId: String
    ) : CallKitIntent
    data object ClearChattingUser : CallKitIntent

    data class SendMessage(val type: MessageType, val content: Content) : CallKitIntent

    data class TranslateTextMessage(val message: Message) : CallKitIntent

    data class LoadPeerUserIntroductionData(val userId: String) : CallKitIntent

}
