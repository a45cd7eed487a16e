/*
 * Turns NERtc engine callbacks into CallKitEvent items on a shared PublishProcessor, and keeps
 * join flags, the RTC channel id and the call start time in the shared CallKitContext. Local join
 * (onJoinChannel) and remote join (onUserJoined) each set their own flag, and whichever of the two
 * runs second emits StartBillingAndTimer, so billing starts once both sides are in the channel in
 * either order. Remote uids are turned into members through the context: join and start events use
 * the callback-based fetchMemberWithUid and throw when it yields null, while stop and mute events
 * use memberOfUid and drop the event for an unknown uid. The TimeoutHandler is cancelled on remote
 * join in audio calls and on first decoded remote video frame in video calls. Most other callbacks
 * only log or do nothing.
 */
package com.tech.android.apps.heartline.core.callkit.netease

import android.graphics.Rect
import com.netease.lava.nertc.sdk.LastmileProbeResult
import com.netease.lava.nertc.sdk.NERtcCallbackEx
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo
import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.tech.android.apps.heartline.core.callkit.exception.CHANNEL_IS_CLOSED
import com.tech.android.apps.heartline.core.callkit.exception.CallKitError
import com.tech.android.apps.heartline.core.callkit.interfaces.TimeoutHandler
import com.tech.android.apps.heartline.core.callkit.model.CallKitEvent
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.rtc.RTCChannelEvent
import io.reactivex.rxjava3.processors.PublishProcessor
import java.nio.ByteBuffer
import timber.log.Timber

/**
 * The context, processor and timeout handler come from the creator and are shared with it; this
 * class reads and writes context fields but never replaces the context.
 */
class NERtcEventCallback(
    private val context: CallKitContext, private val callKitEventProcessor: PublishProcessor<CallKitEvent>,
    private val timeoutHandler: TimeoutHandler
) : NERtcCallbackEx {

    /**
     * Receives the outcome of a local join attempt: null on success, or a CallKitError when the
     * join failed or the call was already closed.
     */
    interface JoinRtcChannelCallback {
        fun onJoinChannelResult(error: Throwable?)
    }

    /**
     * Settable from the module so the code that starts the join can wait for its result;
     * onJoinChannel invokes it in each of its three branches, and when it is null the outcome is
     * still published on the processor.
     */
    internal var joinRtcChannelCallback: JoinRtcChannelCallback? = null

    override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long, uid: Long) {
        Timber.d(
            "onJoinChannel: result - $result, channelId - $channelId, elapsed - $elapsed, uid - $uid"
        )
        // This check runs before the result code is read, so even a failed join is reported as
        // CHANNEL_IS_CLOSED once channelInfo is gone, and the engine is told to leave in every
        // such case.
        if (context.channelInfo == null) { // Channel already destroyed, leave channel
            Timber.d("Join RTC success but channel already destroyed with channel id: $channelId")
            NERtcEx.getInstance().leaveChannel()
            val error = CallKitError(CHANNEL_IS_CLOSED, "")
            joinRtcChannelCallback?.onJoinChannelResult(error)
            callKitEventProcessor.onNext(CallKitEvent.Error(error))
            return
        }
        // Zero means success; any other value becomes the error code of the CallKitError below,
        // with a fixed message.
        if (result == 0) {
            Timber.d("Join RTC channel success with channel id: $channelId")
            // The join callback is told before the Join event is published and before the context
            // flags change.
            joinRtcChannelCallback?.onJoinChannelResult(null)
            callKitEventProcessor.onNext(
                CallKitEvent.LocalUserRtcChannelEventChanged(
                    context.userId!!, RTCChannelEvent.Join
                )
            )
            // rtcChannelId is stored here because onUserJoined reads it when the remote side turns
            // out to be the second to arrive.
            context.apply {
                rtcChannelId = channelId
                localUserJoined = true
                // Example: the remote user joins first, so onUserJoined sets remoteUserJoined but
                // sees localUserJoined false and emits nothing; when this join succeeds later, the
                // flag is set, remoteUserJoined is true and billing starts with this channelId.
                // remoteUserId must be set by then or the non-null assertion throws.
                if (remoteUserJoined) { // Start billing and timer updating
                    callStartTime = System.currentTimeMillis() // Mark start time
                    callKitEventProcessor.onNext(
                        CallKitEvent.StartBillingAndTimer(
                            remoteUserId!!, channelId, channelInfo!!.channelType
                        )
                    )
                }
            }
        } else {
            Timber.e("Join RTC error: $result with channel id: $channelId")
            val error = CallKitError(result, "local_user_join_channel_error")
            joinRtcChannelCallback?.onJoinChannelResult(error)
            callKitEventProcessor.onNext(CallKitEvent.Error(error))
        }
    }

    /**
     * Publishes Leave for the local user and clears only localUserJoined; remoteUserJoined,
     * rtcChannelId and callStartTime are left as they are. A null userId in the context throws
     * here.
     */
    override fun onLeaveChannel(result: Int) {
        Timber.d("onLeaveChannel: result - $result")
        callKitEventProcessor.onNext(
            CallKitEvent.LocalUserRtcChannelEventChanged(
                context.userId!!, RTCChannelEvent.Leave
            )
        )
        context.apply {
            localUserJoined = false
        }
    }

    override fun onUserJoined(uid: Long, joinExtraInfo: NERtcUserJoinExtraInfo?) {
        Timber.d("onUserJoined: uid - $uid, join extra info - $joinExtraInfo")
        // A null member is treated as a broken state and throws IllegalStateException from inside
        // the callback, so no event is published and no flag changes for that uid.
        context.fetchMemberWithUid(uid) { member ->
            if (member != null) {
                val channelType = context.channelInfo?.channelType
                // Only calls whose channel type ordinal matches the audio type cancel the timeout
                // here; for video the timeout is cancelled in onFirstVideoFrameDecoded instead. A
                // null channelInfo gives a null type, which never matches.
                if (channelType?.ordinal == ChannelType.AUDIO.ordinal) {
                    timeoutHandler.cancel()
                }
                callKitEventProcessor.onNext(
                    CallKitEvent.RemoteUserRtcChannelEventChanged(
                        member.accountId!!, RTCChannelEvent.Join
                    )
                )
                context.apply {
                    remoteUserJoined = true
                    // Mirror of the check in onJoinChannel: if the local join already succeeded,
                    // this is the second arrival and starts billing with the stored rtcChannelId.
                    // channelInfo is not null-checked in this method, so a destroyed channel makes
                    // the assertion throw.
                    if (localUserJoined) { // Start billing and timer updating
                        callStartTime = System.currentTimeMillis() // Mark start time
                        callKitEventProcessor.onNext(
                            CallKitEvent.StartBillingAndTimer(
                                remoteUserId!!, rtcChannelId, channelInfo!!.channelType
                            )
                        )
                    }
                }
            } else {
                throw IllegalStateException("Fetch member with uid return null.")
            }
        }
    }

    /**
     * Left empty; all remote-join handling is in the overload that takes NERtcUserJoinExtraInfo.
     */
    @Deprecated("Deprecated in Java", ReplaceWith("onUserJoined(uid, null)"))
    override fun onUserJoined(uid: Long) {
    }

    override fun onUserLeave(uid: Long, reason: Int, leaveExtraInfo: NERtcUserLeaveExtraInfo?) {
        Timber.d(
            "onUserLeave: uid - $uid, reason - $reason, leave extra info - $leaveExtraInfo"
        )
        // Once the call is torn down, remote leave callbacks are ignored and the member stays in
        // the context.
        if (context.channelInfo == null) { // Channel already destroyed.
            return
        }
        context.fetchMemberWithUid(uid) { member ->
            if (member != null) {
                // The member is removed before the reason is examined, so it is removed for every
                // reason, including those that publish nothing.
                context.removeMember(member)
                // Reason 0 publishes Leave and clears remoteUserJoined; reasons 3 and 4 publish
                // Disconnect but leave remoteUserJoined true; any other reason publishes nothing.
                when (reason) {
                    0 -> {
                        callKitEventProcessor.onNext(
                            CallKitEvent.RemoteUserRtcChannelEventChanged(
                                member.accountId!!, RTCChannelEvent.Leave
                            )
                        )
                        context.apply {
                            remoteUserJoined = false
                        }
                    }
                    3, 4 -> {
                        callKitEventProcessor.onNext(
                            CallKitEvent.RemoteUserRtcChannelEventChanged(
                                member.accountId!!, RTCChannelEvent.Disconnect
                            )
                        )
                    }
                    else -> { }
                }
            } else {
                throw IllegalStateException("Fetch member with uid return null.")
            }
        }
    }

    @Deprecated(
        "Deprecated in Java", ReplaceWith("onUserLeave(uid, reason, null)")
    )
    override fun onUserLeave(uid: Long, reason: Int) {
    }

    override fun onUserAudioStart(uid: Long) {
        Timber.d("onUserAudioStart: uid - $uid")
        // Subscription happens before the member lookup, so the stream is subscribed even when the
        // lookup then throws.
        NERtcEx.getInstance().subscribeRemoteAudioStream(uid, true)
        context.fetchMemberWithUid(uid) { member ->
            if (member != null) {
                callKitEventProcessor.onNext(
                    CallKitEvent.RemoteUserAudioAvailableStateChanged(
                        true, member.accountId!!
                    )
                )
            } else {
                throw IllegalStateException("Fetch member with uid return null.")
            }
        }
    }

    override fun onUserAudioStop(uid: Long) {
        Timber.d("onUserAudioStop: uid - $uid")
        // Unsubscribes first, then publishes only if the uid maps to a known member; an unknown
        // uid is silently skipped, unlike the start path which throws.
        NERtcEx.getInstance().subscribeRemoteAudioStream(uid, false)
        context.memberOfUid(uid)?.also { member ->
            callKitEventProcessor.onNext(
                CallKitEvent.RemoteUserAudioAvailableStateChanged(
                    false, member.accountId!!
                )
            )
        }
    }

    /**
     * Unlike the audio path, no remote video subscription is made here; only the availability
     * event is published once the member is resolved.
     */
    override fun onUserVideoStart(uid: Long, maxProfile: Int) {
        Timber.d("onUserVideoStart: uid - $uid, maxProfile - $maxProfile")
        context.fetchMemberWithUid(uid) { member ->
            if (member != null) {
                val event =
                    CallKitEvent.RemoteUserCameraAvailableStateChanged(true, member.accountId!!)
                Timber.d("Publish call kit event: $event")
                callKitEventProcessor.onNext(event)
            } else {
                throw IllegalStateException("Fetch member with uid return null.")
            }
        }
    }

    override fun onUserVideoStop(uid: Long) {
        Timber.d("onUserVideoStop: uid - $uid")
        context.memberOfUid(uid)?.also { member ->
            val event =
                CallKitEvent.RemoteUserCameraAvailableStateChanged(false, member.accountId!!)
            Timber.d("Publish call kit event: $event")
            callKitEventProcessor.onNext(event)
        }
    }

    /**
     * Ignored after the channel is destroyed. Reason 0 publishes Disconnect with a null error; any
     * other reason is wrapped as the error code, for example reason 30204 becomes
     * CallKitError(30204, ...).
     */
    override fun onDisconnect(reason: Int) {
        Timber.d("onDisconnect: reason - $reason")
        if (context.channelInfo == null) { // Channel already destroyed
            return
        }
        val error =
            if (reason == 0) {
                null
            } else {
                CallKitError(reason, "NRTCCallback.onDisconnect(reason: Int)")
            }
        callKitEventProcessor.onNext(CallKitEvent.Disconnect(error))
    }

    override fun onClientRoleChange(oldRole: Int, newRole: Int) {
        Timber.d("onClientRoleChange: oldRole - $oldRole, newRole - $newRole")
    }

    /**
     * Sub-stream video callbacks are logged only; nothing is published for them.
     */
    override fun onUserSubStreamVideoStart(uid: Long, maxProfile: Int) {
        Timber.d("onUserSubStreamVideoStart: uid - $uid, maxProfile - $maxProfile")
    }

    override fun onUserSubStreamVideoStop(uid: Long) {
        Timber.d("onUserSubStreamVideoStop: uid - $uid")
    }

    /**
     * NERtcCallbackEx is an interface, so each of its members needs an override; the empty bodies
     * here and below make these callbacks no-ops.
     */
    override fun onApiCallExecuted(apiName: String?, result: Int, message: String?) {
    }

    override fun onWarning(code: Int) {
    }

    override fun onError(code: Int) {
    }

    override fun onPermissionKeyWillExpire() {
    }

    override fun onUpdatePermissionKey(key: String?, error: Int, timeout: Int) {
    }

    override fun onLabFeatureCallback(key: String?, param: Any?) {
    }

    /**
     * The muted flag is passed straight through as the first argument; an unknown uid returns
     * without publishing.
     */
    override fun onUserAudioMute(uid: Long, muted: Boolean) {
        Timber.d("onUserAudioMute: uid - $uid, muted - $muted")
        val member = context.memberOfUid(uid) ?: return
        callKitEventProcessor.onNext(
            CallKitEvent.RemoteAudioRecordingStateChanged(
                muted, member.accountId!!
            )
        )
    }

    override fun onUserVideoMute(uid: Long, muted: Boolean) {
        Timber.d("onUserVideoMute: uid - $uid, muted - $muted")
        val member = context.memberOfUid(uid) ?: return
        callKitEventProcessor.onNext(
            CallKitEvent.RemoteCameraRecordingStateChanged(
                muted, member.accountId!!
            )
        )
    }

    /**
     * This stream-typed overload only logs; camera mute state is published solely by the uid-only
     * overload above.
     */
    override fun onUserVideoMute(streamType: NERtcVideoStreamType?, uid: Long, muted: Boolean) {
        Timber.d("onUserVideoMute: streamType - $streamType, uid - $uid, muted - $muted")
    }

    override fun onUserSubStreamAudioStart(uid: Long) {
    }

    override fun onUserSubStreamAudioStop(uid: Long) {
    }

    override fun onUserSubStreamAudioMute(uid: Long, muted: Boolean) {
    }

    override fun onVirtualBackgroundSourceEnabled(enabled: Boolean, reason: Int) {
    }

    override fun onFirstAudioDataReceived(uid: Long) {
        Timber.d("onFirstAudioDataReceived: uid - $uid")
    }

    override fun onLocalAudioFirstPacketSent(audioStreamType: NERtcAudioStreamType?) {
        Timber.d("onLocalAudioFirstPacketSent: audioStreamType - $audioStreamType")
    }

    override fun onFirstVideoDataReceived(uid: Long) {
        Timber.d("onFirstVideoDataReceived: uid - $uid")
    }

    /**
     * Stream-typed overload: logs only, with no event and no timeout change.
     */
    override fun onFirstVideoDataReceived(streamType: NERtcVideoStreamType?, uid: Long) {
        Timber.d(
            "onFirstVideoDataReceived: streamType - $streamType, uid - $uid"
        )
    }

    override fun onFirstAudioFrameDecoded(userID: Long) {
        Timber.d("onFirstAudioFrameDecoded: userID - $userID")
    }

    override fun onFirstVideoFrameDecoded(userID: Long, width: Int, height: Int) {
        Timber.d(
            "onFirstVideoFrameDecoded: userID - $userID, width - $width, height - $height"
        )
        // The type is read null-safely, so after the channel is destroyed the timeout is not
        // cancelled but the member lookup below still runs.
        val channelType =
            context.channelInfo?.channelType
        // The timeout is cancelled before the member lookup, so it stays cancelled even if the
        // lookup then throws.
        if (channelType?.ordinal == CallType.VIDEO.ordinal) {
            timeoutHandler.cancel()
        }
        context.fetchMemberWithUid(userID) { member ->
            if (member != null) {
                Timber.d("First video data decoded from user: ${member.accountId}")
                callKitEventProcessor.onNext(
                    CallKitEvent.RemoteUserFirstVideoFrameDecoded(
                        member.accountId!!, width, height
                    )
                )
            } else {
                throw IllegalStateException("Fetch member with uid return null.")
            }
        }
    }

    /**
     * The stream-typed overload neither cancels the timeout nor publishes a frame event; that work
     * is done only in the uid-first overload above.
     */
    override fun onFirstVideoFrameDecoded(
        streamType: NERtcVideoStreamType?,
        userID: Long,
        width: Int,
        height: Int
    ) {
        Timber.d(
            "onFirstVideoFrameDecoded: streamType - $streamType, userID - $userID, width - $width, height - $height"
        )
    }

    override fun onFirstVideoFrameRender(
        userID: Long,
        streamType: NERtcVideoStreamType?,
        width: Int,
        height: Int,
        elapsedTime: Long
    ) {
        Timber.d(
            "onFirstVideoFrameRender: streamType - $streamType, userID - $userID, width - $width, height - $height, elapsedTime - $elapsedTime"
        )
    }

    override fun onVideoDeviceStageChange(deviceState: Int) {
        Timber.d("onVideoDeviceStageChange: deviceState - $deviceState")
    }

    override fun onUserVideoProfileUpdate(uid: Long, maxProfile: Int) {
        Timber.d("onUserVideoProfileUpdate: uid - $uid, maxProfile - $maxProfile")
    }

    override fun onAudioDeviceChanged(selected: Int) {
        Timber.d("onAudioDeviceChanged: selected - $selected")
    }

    override fun onAudioDeviceStateChange(deviceType: Int, deviceState: Int) {
        Timber.d(
            "onAudioDeviceStateChange: deviceType - $deviceType, deviceState - $deviceState"
        )
    }

    override fun onCameraFocusChanged(rect: Rect?) {
    }

    override fun onCameraExposureChanged(rect: Rect?) {
    }

    override fun onConnectionTypeChanged(newConnectionType: Int) {
        Timber.d("onConnectionTypeChanged: newConnectionType - $newConnectionType")
    }

    override fun onReconnectingStart() {
        Timber.d("onReconnectingStart")
    }

    /**
     * Only logs; a rejoin does not update rtcChannelId or the join flags.
     */
    override fun onReJoinChannel(result: Int, channelId: Long) {
        Timber.d("onReJoinChannel: result - $result, channelId - $channelId")
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
    }

    override fun onMediaRelayStatesChange(state: Int, channelName: String?) {
    }

    override fun onMediaRelayReceiveEvent(event: Int, code: Int, channelName: String?) {
    }

    override fun onLocalPublishFallbackToAudioOnly(
        isFallback: Boolean,
        streamType: NERtcVideoStreamType?
    ) {
    }

    override fun onRemoteSubscribeFallbackToAudioOnly(
        uid: Long,
        isFallback: Boolean,
        streamType: NERtcVideoStreamType?
    ) {
    }

    override fun onMediaRightChange(
        isAudioBannedByServer: Boolean,
        isVideoBannedByServer: Boolean
    ) {
    }

    /**
     * Audio mixing and effect callbacks below are logged only and publish nothing.
     */
    override fun onAudioMixingStateChanged(reason: Int) {
        Timber.d("onAudioMixingStateChanged: reason - $reason")
    }

    override fun onAudioMixingTimestampUpdate(timestampMs: Long) {
        Timber.d("onAudioMixingTimestampUpdate: timestampMs - $timestampMs")
    }

    override fun onAudioEffectTimestampUpdate(id: Long, timestampMs: Long) {
        Timber.d("onAudioEffectTimestampUpdate: id - $id, timestampMs - $timestampMs")
    }

    override fun onAudioEffectFinished(effectId: Int) {
        Timber.d("onAudioEffectFinished: effectId - $effectId")
    }

    /**
     * Both local volume overloads only log; no volume event reaches the processor.
     */
    override fun onLocalAudioVolumeIndication(volume: Int) {
        Timber.d("onLocalAudioVolumeIndication: volume - $volume")
    }

    override fun onLocalAudioVolumeIndication(volume: Int, vadFlag: Boolean) {
        Timber.d(
            "onLocalAudioVolumeIndication: volume - $volume, vadFlag - $vadFlag"
        )
    }

    override fun onRemoteAudioVolumeIndication(
        volumeArray: Array<NERtcAudioVolumeInfo>?,
        totalVolume: Int
    ) {
        Timber.d(
            "onRemoteAudioVolumeIndication: volumeArray - $volumeArray, totalVolume - $totalVolume"
        )
    }

    /**
     * Network probe, watermark, render-size and data-channel callbacks from here on are empty
     * no-ops.
     */
    override fun onLastmileProbeResult(result: LastmileProbeResult?) {
    }

    override fun onLastmileQuality(quality: Int) {
    }

    override fun onLocalVideoWatermarkState(videoStreamType: NERtcVideoStreamType?, state: Int) {
    }

    override fun onLocalVideoRenderSizeChanged(
        videoType: NERtcVideoStreamType?,
        width: Int,
        height: Int
    ) {
    }

    /**
     * Live stream state is logged only, including the push URL as received.
     */
    override fun onLiveStreamState(taskId: String?, pushUrl: String?, liveState: Int) {
        Timber.d(
            "onLiveStreamState: taskId - $taskId, pushUrl - $pushUrl, liveState - $liveState"
        )
    }

    override fun onRemoteVideoSizeChanged(
        userId: Long, videoType: NERtcVideoStreamType?, width: Int, height: Int
    ) {
    }

    override fun onRecvSEIMsg(userID: Long, seiMsg: String?) {
    }

    override fun onAudioRecording(code: Int, filePath: String?) {
    }

    override fun onUserDataStart(uid: Long) {
    }

    override fun onUserDataStop(uid: Long) {
    }

    override fun onUserDataStateChanged(uid: Long) {
    }

    override fun onUserDataReceiveMessage(uid: Long, bufferData: ByteBuffer?, bufferSize: Long) {
    }

    override fun onUserDataBufferedAmountChanged(uid: Long, previousAmount: Long) {
    }

}
