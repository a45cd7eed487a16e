/*
 * Lists the states the matching view model emits. The fragment pops itself for each one, and
 * either also opens a chat or checks call permissions before opening a call.
 */
package com.tech.android.apps.heartline.feature.foryou

import com.tech.android.apps.heartline.core.model.data.CallType

sealed interface MatchingFragmentUiState {
    data object PopThisFragment : MatchingFragmentUiState

    data class ToChat(
        val userId: String,
        val nickname: String
    ) : MatchingFragmentUiState

    data class CheckPermissionBeforeNetCall(
        val callType: CallType,
        val userId: String,
        val nickname: String
    ) : MatchingFragmentUiState
}
