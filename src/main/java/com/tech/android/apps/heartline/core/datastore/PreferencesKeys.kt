/*
 * Holds the typed DataStore keys that the preference implementation reads and writes, one key per
 * stored setting.
 */
package com.tech.android.apps.heartline.core.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Centralized keys for the DataStore preferences.
 */
object PreferencesKeys {
    /**
     * The string names are the identifiers saved on disk, so renaming one leaves values saved
     * earlier under the old name unread.
     */
    val IS_PRIVACY_STATEMENT_PASS = booleanPreferencesKey("is_privacy_statement_pass")
    val IS_TEENAGE_MODE_AWARE = booleanPreferencesKey("is_teenage_mode_aware")
    val USER_TOKEN = stringPreferencesKey("user_token")
    val USER_INFO = stringPreferencesKey("user_info")
    val IS_LOGGED_IN = booleanPreferencesKey("is_logged_in")
    val USER_PROFILE_STATE = stringPreferencesKey("user_profile_state")
    val IM_LOGIN_INFO = stringPreferencesKey("im_login_info")
    val TEEN_MODE = booleanPreferencesKey("teen_mode")
    val TEEN_MODE_PASSWORD = stringPreferencesKey("teen_mode_password")
}
