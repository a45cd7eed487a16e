/*
 * Models call-channel events as data classes that share one marker interface. Each class carries a
 * user id plus a flag or an Int reason code for one kind of change.
 */
package com.tech.android.apps.heartline.core.callkit.model

/**
 * The interface is not sealed, so a when over NERtcState needs an else branch.
 */
interface NERtcState {

    data class JoinedChannel(
        val uid: Long,
        val isLocalUid: Boolean,
    ) : NERtcState

    data class JoinChannelFailed(val uid: Long) : NERtcState

    data class LeaveChannel(
        val uid: Long,
        val isLocalUid: Boolean,
        val reason: Int,
    ) : NERtcState

    data class Disconnect(
        val reason: Int,
    ) : NERtcState

    data class RemoteVideoCaptureStateChanged(
        val uid: Long,
        val capture: Boolean,
    ) : NERtcState

    data class RemoteCameraStateChanged(
        val uid: Long,
        val open: Boolean,
    ) : NERtcState

    data class RemoteMicroPhoneStateChanged(
        val uid: Long,
        val open: Boolean,
    ) : NERtcState

    data class RemoteAudioRecordingStateChanged(
        val uid: Long,
        val recording: Boolean,
    ) : NERtcState
}
