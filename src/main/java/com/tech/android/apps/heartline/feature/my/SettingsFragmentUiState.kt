/*
 * States the settings screen reacts to: replace its list, or show the logout dialog.
 */
package com.tech.android.apps.heartline.feature.my

sealed interface SettingsFragmentUiState {
    data class SettingDataSetChanged(val dataSet: List<Any>) : SettingsFragmentUiState
    data object ShowLogoutOperationDialog : SettingsFragmentUiState
}
