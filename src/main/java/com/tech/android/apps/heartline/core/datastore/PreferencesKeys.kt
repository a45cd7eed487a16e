package com.tech.android.apps.heartline.core.datastore

import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.stringKey

/**
 * Centralized keys for the DataStore preferences.
 */
object PreferencesKeys {
    /**
     * These names are the stored identifiers. Renaming one orphans its saved value, and reusing a
     * name with another type clashes with stored data.
     */
    val IS_PRIVACY_STATEMENT_PASS = booleanKey("is_privacy_statement_pass")
    val IS_TEENAGE_MODE_AWARE = booleanKey("is_teenage_mode_aware")
    val USER_TOKEN = stringKey("user_token")
    val USER_INFO = stringKey("user_info")
    val IS_LOGGED_IN = booleanKey("is_logged_in")
    val USER_PROFILE_STATE = stringKey("user_profile_state")
    val IM_LOGIN_INFO = stringKey("im_login_info")
    val TEEN_MODE = booleanKey("teen_mode")
    val TEEN_MODE_PASSWORD = stringKey("teen_mode_password")
}
