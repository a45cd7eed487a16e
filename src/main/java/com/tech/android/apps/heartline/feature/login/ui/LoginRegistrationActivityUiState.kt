/*
 * Results of a login attempt: success carries the user profile state, and failure carries a cause
 * string.
 */
package com.tech.android.apps.heartline.feature.login.ui

import com.tech.android.apps.heartline.core.model.data.UserProfileState

sealed interface LoginRegistrationActivityUiState {
    data class LoginSuccessful(val state: UserProfileState) : LoginRegistrationActivityUiState
    data class LoginFailed(val cause: String) : LoginRegistrationActivityUiState
}
