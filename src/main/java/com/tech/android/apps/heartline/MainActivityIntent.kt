/*
 * Closed set of main-screen actions that processIntent handles.
 */
package com.tech.android.apps.heartline

sealed interface MainActivityIntent {
    data object InitializeContext : MainActivityIntent
    data object UserAgreedPrivacyStatement : MainActivityIntent
}
