/*
 * Declares the voice and video call contract for a remote user. Before dialing it offers condition
 * checks and a session token per call type. During a call it covers accepting or rejecting an
 * invite, muting, video canvas setup, camera switching, hangup and reset. It also provides
 * snapshots that can be checked by URL, the list of checking intervals, the call start time, and
 * an order created from a call type, remote user and channel id.
 */
package com.tech.android.apps.heartline.core.data.repository

import android.graphics.Bitmap
import com.tech.android.apps.heartline.core.model.data.CallActionType
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.VideoStreamType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface NetCallRepository {
    fun checkCallStartConditions(
        callType: CallType,
        callActionType: CallActionType,
        remoteUserId: String
    ): Completable

    fun getCallSessionToken(callType: CallType): Single<String>
    fun callToUser(
        accountId: String,
        callType: CallType,
        extra: String? = null
    ): Completable

    fun acceptInvite(): Completable
    fun rejectInvite(): Completable
    fun muteLocalVideoStream(mute: Boolean)
    fun muteLocalAudioStream(mute: Boolean)
    fun muteRemoteAudioStream(accountId: String, mute: Boolean)
    /**
     * The target is typed Any?, so the type of the render surface is left to the implementation.
     */
    fun setupRemoteVideoCanvas(accountId: String, target: Any?)
    fun setupLocalVideoCanvas(target: Any?)
    fun updateRemoteVideoStreamSubscribeState(accountId: String, flag: Boolean)
    fun switchCamera()
    fun hangup(): Completable
    fun reset()
    /**
     * Snapshot
     */
    fun takeSnapshot(
        local: Boolean,
        videoStreamType: VideoStreamType,
        remoteUserId: String?=null
    ): Single<Bitmap>

    fun analyzeVideoSnapshotForPorn(url: String, remoteUserId: String): Completable
    fun getSnapshotCheckingTimeIntervals(): Single<List<Int>>
    /**
     * This is a plain synchronous Long read, not a reactive type like most members here.
     */
    fun getCallStartTime(): Long
    fun createOneMinuteCallOrder(callType: CallType, remoteUserId: String, channelId: String): Completable

}
