/*
 * Actions the settings screen sends to its view model through processIntent.
 */
package com.tech.android.apps.heartline.feature.my

sealed interface SettingsFragmentIntent {
    data object UserConfirmLogout : SettingsFragmentIntent
    data object LoadSettingsMenu : SettingsFragmentIntent
}
