/*
 * Defines the updates a chat screen can receive as one interface: introduction data, playback
 * progress of the introduction audio, changes to the message list by position, and a request to
 * check permissions before a call of a given type.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Introduction

interface ChatFragmentUiState {
    data class UserIntroductionUpdate(val data: Introduction) : ChatFragmentUiState

    data class UserIntroduceAudioPlayStateChanged(
        val currentPosition: Long,
        val totalDuration: Long,
    ) : ChatFragmentUiState

    /**
     * Groups the message list changes under one type; each gives positions and counts, not the
     * messages themselves.
     */
    interface MessagesDataUpdate : ChatFragmentUiState {
        data class ItemRangeInserted(val position: Int, val count: Int) :
            MessagesDataUpdate

        data class ItemRangeChanged(val position: Int, val count: Int, val payload: Any?) :
            MessagesDataUpdate

        data class ItemMoved(val fromPosition: Int, val toPosition: Int) :
            MessagesDataUpdate

        data class ItemRangeRemoved(val position: Int, val count: Int) :
            MessagesDataUpdate


    }

    data class CheckPermissionBeforeNetCall(val callType: CallType) : ChatFragmentUiState




}
