/*
 * States pushed from the view model to the screen: a fresh random nickname, an avatar path, or a
 * profile commit's success or failure.
 */
package com.tech.android.apps.heartline.feature.login.ui

sealed interface CompleteUserInfoFragmentUiState {
    data class NewRandomNickName(val nickname: String) : CompleteUserInfoFragmentUiState
    data class AvatarChanged(val path: String): CompleteUserInfoFragmentUiState
    sealed interface CommitUserInfoResult: CompleteUserInfoFragmentUiState {
        data object Success : CommitUserInfoResult
        data object Failed : CommitUserInfoResult
    }
}
