/*
 * Outcomes of a password change reported to the screen, either Success or Failed.
 */
package com.tech.android.apps.heartline.feature.my

sealed interface ModifyPasswordFragmentUiState {
    sealed interface ModifyPassword : ModifyPasswordFragmentUiState {
        data object Success : ModifyPassword

        data object Failed : ModifyPassword
    }
}
