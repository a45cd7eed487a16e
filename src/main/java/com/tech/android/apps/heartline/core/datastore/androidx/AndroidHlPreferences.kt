/*
 * Implements the preference data source on one RxDataStore of Preferences, using one key per
 * setting from PreferencesKeys. Each save copies the current preferences into a mutable set,
 * writes one key and returns the result through updateDataAsync, which DataStore applies as one
 * atomic update. The Completable finishes once that Single succeeds. Each read maps the data()
 * stream, so subscribers get the current value and a new emission after later writes. Absent keys
 * become empty strings or false.
 */
package com.tech.android.apps.heartline.core.datastore.androidx

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava3.RxDataStore

import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource
import com.tech.android.apps.heartline.core.datastore.PreferencesKeys

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import timber.log.Timber

/**
 * [HlPreferencesDataSource] implementation backed by AndroidX [RxDataStore].
 */
class AndroidHlPreferences @Inject constructor(
    private val dataStore: RxDataStore<Preferences>
) : HlPreferencesDataSource {

    /**
     * Wrapping the update in fromSingle drops the returned Preferences and keeps only success or
     * error.
     */
    override fun saveUserToken(token: String): Completable =
        Completable.fromSingle(dataStore.updateDataAsync { preferences ->
            val updated = preferences.toMutablePreferences().apply {
                this[PreferencesKeys.USER_TOKEN] = token
            }
            Single.just(updated)
        })

    /**
     * A token that was never saved reads as an empty string, the same as a token saved as empty,
     * so callers cannot tell the two apart.
     */
    override fun getUserToken(): Flowable<String> =
        dataStore.data().map { preferences -> preferences[PreferencesKeys.USER_TOKEN].orEmpty() }

    /**
     * Logs once when the DataStore write succeeds and again when the Completable completes, so
     * both log lines appear only on success.
     */
    override fun saveUserInfo(userInfoJson: String): Completable =
        Completable.fromSingle(dataStore.updateDataAsync { preferences ->
            val updated = preferences.toMutablePreferences().apply {
                this[PreferencesKeys.USER_INFO] = userInfoJson
            }
            Single.just(updated)
        }.doOnSuccess { Timber.d("dataStore.updateDataAsync success") })
            .doOnComplete { Timber.d("saveUserInfo complete") }

    override fun getUserInfo(): Flowable<String> =
        dataStore.data().map { preferences -> preferences[PreferencesKeys.USER_INFO].orEmpty() }

    override fun saveLoginStatus(isLoggedIn: Boolean): Completable =
        Completable.fromSingle(dataStore.updateDataAsync { preferences ->
            val updated = preferences.toMutablePreferences().apply {
                this[PreferencesKeys.IS_LOGGED_IN] = isLoggedIn
            }
            Single.just(updated)
        })

    /**
     * Reads false until saveLoginStatus has written a value.
     */
    override fun isLoggedIn(): Flowable<Boolean> =
        dataStore.data().map { preferences ->
            preferences[PreferencesKeys.IS_LOGGED_IN] ?: false
        }

    override fun saveUserProfileState(profileState: String): Completable =
        Completable.fromSingle(dataStore.updateDataAsync { preferences ->
            val updated = preferences.toMutablePreferences().apply {
                this[PreferencesKeys.USER_PROFILE_STATE] = profileState
            }
            Single.just(updated)
        })

    override fun getUserProfileState(): Flowable<String> =
        dataStore.data().map { preferences ->
            preferences[PreferencesKeys.USER_PROFILE_STATE].orEmpty()
        }

    override fun saveImLoginInfo(nimLoginInfo: String): Completable =
        Completable.fromSingle(dataStore.updateDataAsync { preferences ->
            val updated = preferences.toMutablePreferences().apply {
                this[PreferencesKeys.IM_LOGIN_INFO] = nimLoginInfo
            }
            Single.just(updated)
        })

    override fun getIMLoginInfo(): Flowable<String> =
        dataStore.data().map { preferences ->
            preferences[PreferencesKeys.IM_LOGIN_INFO].orEmpty()
        }

    override fun savePrivacyStatementState(isPrivacyStatementPass: Boolean): Completable =
        Completable.fromSingle(dataStore.updateDataAsync { preferences ->
            val updated = preferences.toMutablePreferences().apply {
                this[PreferencesKeys.IS_PRIVACY_STATEMENT_PASS] = isPrivacyStatementPass
            }
            Single.just(updated)
        })

    /**
     * A missing key reads as false, so a statement with no stored value is treated the same as a
     * saved false.
     */
    override fun isPrivacyStatementPass(): Flowable<Boolean> =
        dataStore.data().map { preferences -> preferences[PreferencesKeys.IS_PRIVACY_STATEMENT_PASS] ?: false }

    /**
     * The current flag is read inside the transform, from the same preferences being replaced, so
     * the flip uses the value at update time rather than an earlier read. For example, stored true
     * with a null force gives false, stored false with force true gives true, and no stored value
     * with a null force gives true.
     */
    override fun toggleTeenMode(force: Boolean?): Completable =
        Completable.fromSingle(dataStore.updateDataAsync { preferences ->
            val isTeenModeEnabled = preferences[PreferencesKeys.TEEN_MODE] ?: false
            val updated = preferences.toMutablePreferences().apply {
                this[PreferencesKeys.TEEN_MODE] = force ?: !isTeenModeEnabled
            }
            Single.just(updated)
        })

    /**
     * Reads false when the key is missing, which is the same default that toggleTeenMode starts
     * from.
     */
    override fun isTeenModeEnable(): Flowable<Boolean> =
        dataStore.data().map { preferences ->
            preferences[PreferencesKeys.TEEN_MODE] ?: false
        }

    override fun setupTeenModePassword(password: String): Completable =
        Completable.fromSingle(dataStore.updateDataAsync { preferences ->
            val updated = preferences.toMutablePreferences().apply {
                this[PreferencesKeys.TEEN_MODE_PASSWORD] = password
            }
            Single.just(updated)
        })

    /**
     * Returns an empty string when no password has been set up.
     */
    override fun getTeenModePassword(): Flowable<String> =
        dataStore.data().map { preferences ->
            preferences[PreferencesKeys.TEEN_MODE_PASSWORD].orEmpty()
        }

    override fun saveTeenageModeAwareState(isTeenageModeAware: Boolean): Completable =
        Completable.fromSingle(dataStore.updateDataAsync { preferences ->
            val updated = preferences.toMutablePreferences().apply {
                this[PreferencesKeys.IS_TEENAGE_MODE_AWARE] = isTeenageModeAware
            }
            Single.just(updated)
        })

    /**
     * Reads false until saveTeenageModeAwareState has stored a value.
     */
    override fun isTeenageModeAware(): Flowable<Boolean> =
        dataStore.data().map { preferences ->
            preferences[PreferencesKeys.IS_TEENAGE_MODE_AWARE] ?: false
        }
}
