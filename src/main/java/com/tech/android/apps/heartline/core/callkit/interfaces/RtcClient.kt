/*
 * Abstracts the real-time media engine: initialization, joining a channel with a token, attaching
 * local and remote video renderers, muting audio and video, camera switching, snapshots and
 * release.
 */
package com.tech.android.apps.heartline.core.callkit.interfaces

import android.graphics.Bitmap
import com.tech.android.apps.heartline.core.model.data.VideoStreamType
import io.reactivex.rxjava3.core.Single

interface RtcClient {

    fun hasInitialized(): Boolean

    fun initialize()

    /**
     * Joining reports its outcome only through the optional block rather than a reactive type.
     */
    fun joinRtcChannel(
        channelName: String,
        userId: String,
        token: String,
        block: ((Throwable?) -> Unit)? = null,
    )

    /**
     * Renderers are typed Any?, so any renderer object or null can be passed.
     */
    fun setupLocalVideoCanvas(renderer: Any?)

    fun setupRemoteVideoCanvas(userId: String, renderer: Any?)

    fun muteLocalAudioStream(mute: Boolean)

    fun muteRemoteAudioStream(accountId: String, mute: Boolean)

    fun updateRemoteVideoStreamSubscribeState(userId: String, flag: Boolean)

    fun muteLocalVideoStream(mute: Boolean)

    fun switchCamera()

    fun takeSnapshot(local: Boolean, videoStreamType: VideoStreamType, remoteUserId: String?): Single<Bitmap>

    fun release()
}
