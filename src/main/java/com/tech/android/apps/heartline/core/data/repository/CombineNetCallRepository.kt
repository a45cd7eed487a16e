/*
 * Implements NetCallRepository by splitting work between two collaborators. HlNetworkDataSource
 * handles server-side steps: channel tokens, call eligibility checks, one-minute call orders,
 * snapshot check intervals and snapshot analysis. CallKit handles the live call: dialing,
 * answering, rejecting, hanging up, muting, video canvases and snapshots. The three methods that
 * depend on call type choose the video or audio endpoint and return an error for CallType.CUSTOM.
 * The class holds no state beyond the two injected collaborators.
 */
package com.tech.android.apps.heartline.core.data.repository

import android.graphics.Bitmap
import com.tech.android.apps.heartline.core.callkit.CallKit
import com.tech.android.apps.heartline.core.model.data.CallActionType
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.VideoStreamType
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CombineNetCallRepository @Inject constructor(
    private val networkDatasource: HlNetworkDataSource,
    private val callKit: CallKit,
) : NetCallRepository {

    override fun getCallSessionToken(callType: CallType): Single<String> {
        // The when is used as an expression without an else branch. Adding a new CallType value
        // therefore fails to compile here, and in the two methods below, until a branch is added.
        return when (callType) {
            CallType.VIDEO -> {
                networkDatasource.fetchRtcVideoChannelToken()
            }

            CallType.AUDIO -> {
                networkDatasource.fetchRtcAudioChannelToken()
            }

            CallType.CUSTOM -> {
                // CUSTOM is rejected through Single.error, so subscribers receive the
                // IllegalArgumentException in onError rather than as an exception thrown by this
                // call.
                Single.error(IllegalArgumentException("Unexpected value of call type. $callType"))
            }
        }
    }

    override fun checkCallStartConditions(
        callType: CallType,
        callActionType: CallActionType,
        remoteUserId: String,
    ): Completable {
        return when (callType) {
            CallType.VIDEO -> {
                // callActionType and remoteUserId are passed unchanged to the check for the
                // matching call type.
                networkDatasource.checkVideoCallArePossible(callActionType, remoteUserId)
            }

            CallType.AUDIO -> {
                networkDatasource.checkAudioCallArePossible(callActionType, remoteUserId)
            }

            CallType.CUSTOM -> {
                Completable.error(IllegalArgumentException("Unexpected value of call type. $callType"))
            }
        }
    }

    override fun createOneMinuteCallOrder(
        callType: CallType,
        remoteUserId: String,
        channelId: String,
    ): Completable {
        return when (callType) {
            CallType.VIDEO -> {
                // Both order variants take the remote user and the channel id. CUSTOM again yields
                // a Completable error rather than a thrown exception.
                networkDatasource.createOneMinuteVideoCallOrder(remoteUserId, channelId)
            }

            CallType.AUDIO -> {
                networkDatasource.createOneMinuteAudioCallOrder(remoteUserId, channelId)
            }

            CallType.CUSTOM -> {
                Completable.error(IllegalArgumentException("Unexpected value of call type. $callType"))
            }
        }
    }

    override fun getSnapshotCheckingTimeIntervals(): Single<List<Int>> {
        // The interval values are returned exactly as the server provides them. This class does
        // not sort, filter or validate them.
        return networkDatasource.fetchSnapshotCheckingTimeIntervals()
    }

    override fun analyzeVideoSnapshotForPorn(
        url: String,
        remoteUserId: String,
    ): Completable {
        // The analysis takes a URL, while takeSnapshot yields a Bitmap. A caller therefore needs
        // an extra step between the two.
        return networkDatasource.analyzeVideoSnapshotForPorn(url, remoteUserId)
    }

    override fun callToUser(
        accountId: String,
        callType: CallType,
        extra: String?,
    ): Completable {
        return callKit.callToUser(accountId, callType, extra)
    }

    override fun acceptInvite(): Completable {
        return callKit.acceptInvite()
    }

    override fun rejectInvite(): Completable {
        return callKit.rejectInvite()
    }

    override fun hangup(): Completable {
        return callKit.hangup()
    }

    override fun getCallStartTime(): Long {
        // Read synchronously from CallKit, with no Single wrapper and no network call.
        return callKit.getCallStartTime()
    }

    override fun setupRemoteVideoCanvas(
        accountId: String,
        target: Any?,
    ) {
        callKit.setupRemoteVideoCanvas(accountId, target)
    }

    override fun updateRemoteVideoStreamSubscribeState(
        accountId: String,
        flag: Boolean,
    ) {
        callKit.updateRemoteVideoStreamSubscribeState(accountId, flag)
    }

    override fun switchCamera() {
        callKit.switchCamera()
    }

    override fun muteLocalAudioStream(mute: Boolean) {
        callKit.muteLocalAudioStream(mute)
    }

    override fun muteLocalVideoStream(mute: Boolean) {
        callKit.muteLocalVideoStream(mute)
    }

    override fun setupLocalVideoCanvas(target: Any?) {
        callKit.setupLocalVideoCanvas(target)
    }

    override fun muteRemoteAudioStream(
        accountId: String,
        mute: Boolean,
    ) {
        callKit.muteRemoteAudioStream(accountId, mute)
    }

    override fun takeSnapshot(
        local: Boolean,
        videoStreamType: VideoStreamType,
        remoteUserId: String?,
    ): Single<Bitmap> {
        // The local flag, stream type and nullable remote user id are passed to CallKit without
        // any checks here.
        return callKit.takeSnapshot(local, videoStreamType, remoteUserId)
    }

    override fun reset() {
        // reset affects only CallKit. Nothing on the network side is called.
        callKit.reset()
    }
}
