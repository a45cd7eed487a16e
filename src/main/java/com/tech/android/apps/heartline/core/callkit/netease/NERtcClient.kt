/*
 * Drives the NERtc engine singleton for calls: initialize starts the engine once with beauty
 * effects, joinRtcChannel joins with a numeric uid, and the other methods forward video, audio and
 * camera commands. Engine events flow through the shared eventCallback, which also holds the
 * pending join callback. Most commands return an int code that is only logged when it is not OK,
 * while snapshots become a Single. release resets the initialized flag so initialize can run
 * again.
 */
package com.tech.android.apps.heartline.core.callkit.netease

import android.content.Context
import android.graphics.Bitmap
import com.netease.lava.api.IVideoRender
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType
import com.tech.android.apps.heartline.core.callkit.exception.NRTCException
import com.tech.android.apps.heartline.core.callkit.interfaces.RtcClient
import com.tech.android.apps.heartline.core.callkit.interfaces.TimeoutHandler
import com.tech.android.apps.heartline.core.callkit.model.CallKitEvent
import com.tech.android.apps.heartline.core.callkit.model.NEEffectEnum
import com.tech.android.apps.heartline.core.model.data.VideoStreamType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor
import timber.log.Timber

/**
 * The NERtc engine behind RtcClient. Engine callbacks go to NERtcEventCallback, which turns them
 * into CallKitEvent items. RTC uids are the numeric account ids, as signalling uses them.
 */
internal class NERtcClient(
    private val applicationContext: Context,
    context: CallKitContext,
    callKitEventProcessor: PublishProcessor<CallKitEvent>,
    timeoutHandler: TimeoutHandler
) : RtcClient {

    companion object {
        private const val APP_KEY = "YOUR_NERTC_APP_KEY"
        /**
         * The engine's return and callback code for success; any other value is treated as a
         * failure.
         */
        private const val OK = 0
    }

    /**
     * Built once and passed to init; joinRtcChannel swaps its join callback for each join.
     */
    private val eventCallback = NERtcEventCallback(context, callKitEventProcessor, timeoutHandler)
    private var initialized = false

    override fun hasInitialized(): Boolean = initialized

    /**
     * Starts the engine with every beauty effect at its default level from NEEffectEnum.
     */
    override fun initialize() {
        // Repeated calls do nothing until release clears the flag.
        if (initialized) return
        NERtcEx.getInstance().init(applicationContext, APP_KEY, eventCallback)
        NERtcEx.getInstance().startBeauty()
        NEEffectEnum.entries.forEach { NERtcEx.getInstance().setBeautyEffect(it.type, it.level) }
        initialized = true
    }

    /**
     * The block gets the join result from onJoinChannel, or at once an NRTCException when the
     * engine refuses the call.
     */
    override fun joinRtcChannel(
        channelName: String,
        userId: String,
        token: String,
        block: ((Throwable?) -> Unit)?,
    ) {
        // Replaces any earlier join callback, so only the latest join's block hears the engine's
        // result.
        eventCallback.joinRtcChannelCallback = object : NERtcEventCallback.JoinRtcChannelCallback {
            override fun onJoinChannelResult(error: Throwable?) {
                block?.invoke(error)
            }
        }
        // userId must parse as a Long; a non-numeric id throws NumberFormatException before the
        // engine is asked.
        val code = NERtcEx.getInstance().joinChannel(token, channelName, userId.toLong())
        if (code != OK) {
            // A non-OK code means the engine refused the join, so block gets the failure at once.
            block?.invoke(NRTCException(code, "Join RTC channel $channelName failed."))
        }
    }

    /**
     * A canvas turns the camera on; null turns it off.
     */
    override fun setupLocalVideoCanvas(renderer: Any?) {
        // A null renderer disables the camera and is passed on as null through the IVideoRender?
        // cast; a non-null object that is not an IVideoRender throws ClassCastException.
        NERtcEx.getInstance().enableLocalVideo(renderer != null)
        reportIfFailed("setupLocalVideoCanvas", NERtcEx.getInstance().setupLocalVideoCanvas(renderer as IVideoRender?))
    }

    override fun setupRemoteVideoCanvas(userId: String, renderer: Any?) {
        reportIfFailed(
            "setupRemoteVideoCanvas",
            NERtcEx.getInstance().setupRemoteVideoCanvas(renderer as IVideoRender?, userId.toLong())
        )
    }

    override fun muteLocalAudioStream(mute: Boolean) {
        reportIfFailed("muteLocalAudioStream", NERtcEx.getInstance().muteLocalAudioStream(mute))
    }

    override fun muteRemoteAudioStream(accountId: String, mute: Boolean) {
        // Muting means unsubscribing: mute true passes false to subscribeRemoteAudioStream.
        reportIfFailed(
            "muteRemoteAudioStream",
            NERtcEx.getInstance().subscribeRemoteAudioStream(accountId.toLong(), !mute)
        )
    }

    override fun updateRemoteVideoStreamSubscribeState(userId: String, flag: Boolean) {
        // Always uses the high stream type; flag true subscribes and false unsubscribes.
        reportIfFailed(
            "updateRemoteVideoStreamSubscribeState",
            NERtcEx.getInstance().subscribeRemoteVideoStream(
                userId.toLong(), NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, flag
            )
        )
    }

    override fun muteLocalVideoStream(mute: Boolean) {
        reportIfFailed("muteLocalVideoStream", NERtcEx.getInstance().muteLocalVideoStream(mute))
    }

    override fun switchCamera() {
        reportIfFailed("switchCamera", NERtcEx.getInstance().switchCamera())
    }

    /**
     * The local picture, or the remote one of remoteUserId. A refused call or a failed snapshot
     * ends in an NRTCException.
     */
    override fun takeSnapshot(
        local: Boolean,
        videoStreamType: VideoStreamType,
        remoteUserId: String?
    ): Single<Bitmap> {
        // The engine is asked only on subscription, and each subscription takes a new snapshot.
        return Single.create { emitter ->
            val streamType = when (videoStreamType) {
                VideoStreamType.Main -> NERtcVideoStreamType.kNERtcVideoStreamTypeMain
                VideoStreamType.Sub -> NERtcVideoStreamType.kNERtcVideoStreamTypeSub
            }
            // Success needs both code OK and a non-null bitmap; otherwise the error carries the
            // callback's code.
            val callback = NERtcTakeSnapshotCallback { code, image ->
                if (code == OK && image != null) {
                    emitter.onSuccess(image)
                } else {
                    emitter.onError(NRTCException(code, "Take snapshot failed."))
                }
            }
            val code = if (local) {
                NERtcEx.getInstance().takeLocalSnapshot(streamType, callback)
            } else {
                // A remote snapshot requires remoteUserId; null makes checkNotNull throw, which
                // Single.create turns into onError.
                NERtcEx.getInstance().takeRemoteSnapshot(checkNotNull(remoteUserId).toLong(), streamType, callback)
            }
            if (code != OK) {
                emitter.onError(NRTCException(code, "Take snapshot refused."))
            }
        }
    }

    override fun release() {
        NERtcEx.getInstance().release()
        // Cleared after the engine is released, so the next initialize runs init again.
        initialized = false
    }

    private fun reportIfFailed(method: String, code: Int) {
        // Failures are only logged; the caller is never told.
        if (code != OK) Timber.e(NRTCException(code, "$method failed."))
    }
}
