/*
 * Results LoginFragmentViewModel pushes to the login screen.
 */
package com.tech.android.apps.heartline.feature.login.ui

sealed interface LoginFragmentUiState {
    /**
     * True on completion and false on error.
     */
    data class SendVerificationCodeState(val successful: Boolean) : LoginFragmentUiState
}
