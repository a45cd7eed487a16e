/*
 * Models each event a call screen can be handed as a closed set of immutable subtypes: call start
 * and end, local and remote mute changes, per-account RTC channel events, peer profile data, tips,
 * remote availability, first decoded frame size, cover toggling and message-list changes. Because
 * the interface is sealed, a `when` expression over it must cover every subtype.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.rtc.RTCChannelEvent

sealed interface NetCallUiState {

    data class NetCallEnd(val reason: String = "") : NetCallUiState
    data class IntoStreaming(val callType: CallType) : NetCallUiState

    data class LocalVideoStreamMute(val mute: Boolean) : NetCallUiState
    data class RemoteVideoStreamMute(val mute: Boolean) : NetCallUiState

    data class LocalAudioStreamMute(val mute: Boolean) : NetCallUiState
    data class RemoteAudioStreamMute(val mute: Boolean) : NetCallUiState

    data class PeerUserStateError(val cause: String) : NetCallUiState
    /**
     * Local and remote channel events share the same fields; only the subtype tells them apart.
     */
    data class LocalUserRtcChannelEvent(
        val accountId: String,
        val event: RTCChannelEvent
    ) : NetCallUiState

    data class RemoteUserRtcChannelEvent(
        val accountId: String,
        val event: RTCChannelEvent
    ) : NetCallUiState

    data class PeerUserIntroductionData(val data: Introduction) : NetCallUiState

    /**
     * As a data object it has a single instance and carries no fields.
     */
    data object Hangup : NetCallUiState

    data class Tip(val content: String) : NetCallUiState


    data class RemoteUserVideoAvailableStateChanged(val available: Boolean,
                                                    val accountId: String
    ) : NetCallUiState

    data class RemoteUserAudioAvailableStateChanged(val available: Boolean,
                                                    val accountId: String
    ) : NetCallUiState

    data class RemoteUserFirstVideoFrameDecoded(
        val accountId: String,
        val width: Int,
        val height: Int
    ) : NetCallUiState

    /**
     * The cover is untyped and defaults to null, so a consumer has to check its runtime type.
     */
    data class RemoteVideoCoverStateUpdate(val use: Boolean, val cover: Any? = null) : NetCallUiState



    /**
     * These describe message-list edits by index, so the list can be updated in place.
     */
    sealed interface MessagesDataUpdate : NetCallUiState {
        /**
         * The range starts at position and spans count items, e.g. position 3 with count 2 covers
         * indices 3 and 4.
         */
        data class ItemRangeChanged(
            val position: Int,
            val count: Int,
            val payload: Any?
        ) : MessagesDataUpdate

        data class ItemRangeInserted(
            val position: Int,
            val count: Int
        ) : MessagesDataUpdate

        data class ItemRangeRemoved(
            val position: Int,
            val count: Int
        ) : MessagesDataUpdate

        data class ItemMoved(
            val fromPosition: Int,
            val toPosition: Int
        ) : MessagesDataUpdate
    }
}
