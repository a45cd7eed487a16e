/*
 * Declares the contract for persisting and observing session, login, privacy-statement and
 * teen-mode settings. Every write returns a Completable and every read returns a Flowable, so
 * callers subscribe to a stream of values rather than reading a value once.
 */
package com.tech.android.apps.heartline.core.datastore

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface HlPreferencesDataSource {
    fun saveUserToken(token: String): Completable
    fun getUserToken(): Flowable<String>
    fun saveUserInfo(userInfoJson: String): Completable
    fun getUserInfo(): Flowable<String>
    fun saveLoginStatus(isLoggedIn: Boolean): Completable
    fun isLoggedIn(): Flowable<Boolean>
    fun saveUserProfileState(profileState: String): Completable
    fun getUserProfileState(): Flowable<String>
    fun saveImLoginInfo(nimLoginInfo: String): Completable
    fun getIMLoginInfo(): Flowable<String>
    fun savePrivacyStatementState(isPrivacyStatementPass: Boolean): Completable
    fun isPrivacyStatementPass(): Flowable<Boolean>
    /**
     * A null force flips the stored flag, while a non-null force sets the flag to that value
     * directly.
     */
    fun toggleTeenMode(force: Boolean? = null): Completable
    fun isTeenModeEnable(): Flowable<Boolean>
    fun setupTeenModePassword(password: String): Completable
    fun getTeenModePassword(): Flowable<String>
    fun saveTeenageModeAwareState(isTeenageModeAware: Boolean): Completable
    fun isTeenageModeAware(): Flowable<Boolean>
}
