/*
 * Three kinds of state a subscriber can receive: a page of voice data, an update on an asset
 * transfer, or a data-free signal that a commit finished.
 */
package com.tech.android.apps.heartline.feature.my

import androidx.paging.PagingData

import com.tech.android.apps.heartline.core.domain.AssetsTransferStateChanged
import com.tech.android.apps.heartline.core.model.data.MyVoiceData

sealed interface MyVoiceFragmentUiState {

    data class VoicePagingData(
        val data: PagingData<MyVoiceData>
    ) : MyVoiceFragmentUiState

    data class AssetsTransferStatus(
        val data: AssetsTransferStateChanged
    ) : MyVoiceFragmentUiState

    data object CommitMyVoiceCompleted : MyVoiceFragmentUiState
}
