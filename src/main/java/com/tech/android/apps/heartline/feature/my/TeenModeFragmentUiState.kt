/*
 * The single teen-mode screen state, carrying a Boolean with an optional String.
 */
package com.tech.android.apps.heartline.feature.my

sealed interface TeenModeFragmentUiState {

    data class TeenModeState(val pair: Pair<Boolean, String?>) : TeenModeFragmentUiState
}
