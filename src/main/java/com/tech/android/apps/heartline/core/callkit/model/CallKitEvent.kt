/*
 * Defines the closed set of events a call layer emits, covering call status, invite lifecycle,
 * timeouts, peer reachability, billing start and remote media state. Because the interface is
 * sealed, a `when` over CallKitEvent can be exhaustive, so adding a subtype makes every such
 * handler cover it. Most cases are data classes keyed by an account id, and the cases without a
 * payload are data objects.
 */
package com.tech.android.apps.heartline.core.callkit.model

import android.os.Parcelable
import com.tech.android.apps.heartline.core.callkit.netease.status.CallStatus
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.rtc.RTCChannelEvent
import com.tech.android.apps.heartline.core.model.data.rtc.RTCChannelType
import kotlinx.parcelize.Parcelize

sealed interface CallKitEvent {
    data class CallStatusChanged(
        val currentStatus: CallStatus,
    ) : CallKitEvent

    /**
     * throwable defaults to null, so a disconnect can be raised without a cause, while Error
     * always needs one.
     */
    data class Disconnect(
        val throwable: Throwable? = null,
    ) : CallKitEvent

    data class Error(
        val throwable: Throwable,
    ) : CallKitEvent

    data class CallEnd(
        val reason: String = "",
    ) : CallKitEvent

    /**
     * Unlike CalledTimeout, this timeout carries no account id.
     */
    data object CallingTimeout : CallKitEvent

    data class CalledTimeout(val inviterAccountId: String) : CallKitEvent

    data class UserRejectInvite(val accountId: String) : CallKitEvent

    data class UserCancelInvite(val fromAccountId: String) : CallKitEvent

    data class UserLineEngaged(val accountId: String) : CallKitEvent

    /**
     * errorCode is optional and defaults to null.
     */
    data class UserBalanceInsufficient(val errorCode: String? = null) : CallKitEvent

    /**
     * Groups the peer reachability failures so a handler can match both objects below with one
     * branch, or each one on its own.
     */
    sealed interface PeerUserStateError : CallKitEvent

    data object PeerUserPushUnreachable : PeerUserStateError

    data object PeerUserOffline : PeerUserStateError

    @Parcelize
    data class IncomingInvite(
        val inviterAccountId: String,
        val userIds: List<String>,
        val isFromGroup: Boolean,
        val groupId: String?,
        val type: RTCChannelType,
        val extra: String? = null
    ) : CallKitEvent, Parcelable

    data class UserAcceptInvite(val fromAccountId: String, val callType: CallType) : CallKitEvent

    data class StartBillingAndTimer(
        val remoteUserId: String,
        val channelId: Long,
        val channelType: RTCChannelType
    ) : CallKitEvent


    data class RemoteUserFirstVideoFrameDecoded(val accountId: String, val width: Int, val height: Int) : CallKitEvent

    data class RemoteUserRtcChannelEventChanged(val accountId: String, val event: RTCChannelEvent): CallKitEvent

    data class LocalUserRtcChannelEventChanged(val accountId: String, val event: RTCChannelEvent): CallKitEvent

    /**
     * Reports a mute flag, while the AvailableState events below report availability.
     */
    data class RemoteCameraRecordingStateChanged(val mute: Boolean, val accountId: String): CallKitEvent

    data class RemoteAudioRecordingStateChanged(val mute: Boolean, val accountId: String): CallKitEvent

    data class RemoteUserCameraAvailableStateChanged(val available: Boolean, val accountId: String) : CallKitEvent

    data class RemoteUserAudioAvailableStateChanged(val available: Boolean, val accountId: String) : CallKitEvent

}
