/*
 * Sole state the view model emits, wrapping an AuthenticateState.
 */
package com.tech.android.apps.heartline.feature.authenticate

sealed interface RealPersonAuthFragmentUiState {

    data class AuthenticateResult(
        val state: AuthenticateState
    ) : RealPersonAuthFragmentUiState
}
