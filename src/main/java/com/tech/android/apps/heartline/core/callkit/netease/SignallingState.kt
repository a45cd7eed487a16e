/*
 * Models signalling outcomes as a closed set of states: two objects without data and five data
 * classes that carry inviter account ids, channel identity fields, or combined invite and channel
 * info.
 */
package com.tech.android.apps.heartline.core.callkit.netease

import com.tech.android.apps.heartline.core.imkit.model.ChannelInfo
import com.tech.android.apps.heartline.core.imkit.model.SignalInviteInfo
import com.tech.android.apps.heartline.core.model.data.rtc.RTCChannelType

/**
 * Because the interface is sealed, a when over these states can be exhaustive without an else
 * branch.
 */
sealed interface SignallingState {

    data object CallingToUser : SignallingState

    data object AlreadyInChannel : SignallingState

    /**
     * extra defaults to null, so callers can leave it out.
     */
    data class InvitedUser(
        val inviterAccountId: String,
        val extra: String? = null,
    ) : SignallingState

    data class AcceptedInvite(
        val inviterAccountId: String,
        val extra: String? = null,
    ) : SignallingState

    data class ChannelCreated(
        val channelId: String,
        val channelType: RTCChannelType,
        val channelName: String,
        val roomId: String,
    ) : SignallingState

    /**
     * Same fields as ChannelCreated but a distinct type, so equality and matching tell creation
     * apart from joining.
     */
    data class JoinedChannel(
        val channelId: String,
        val channelType: RTCChannelType,
        val channelName: String,
        val roomId: String,
    ) : SignallingState

    data class JoinedChannelAndAcceptedInvite(
        val signalInviteInfo: SignalInviteInfo,
        val channelInfo: ChannelInfo,
        val selfUid: Long,
    ) : SignallingState
}
