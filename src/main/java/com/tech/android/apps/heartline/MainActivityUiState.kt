/*
 * Main-screen states: privacy consent needed or given, then a login outcome, where NotLoggedIn
 * also records whether one-key login is available.
 */
package com.tech.android.apps.heartline

sealed interface MainActivityUiState {
    data object RequireUserAgreedPrivacyStatement : MainActivityUiState
    data object PrivacyStatementAgreed : MainActivityUiState
    data object LoggedIn : MainActivityUiState
    data object IncompleteUserInfo : MainActivityUiState
    data class NotLoggedIn(val oneKeyLoginAvailable: Boolean) : MainActivityUiState
}
