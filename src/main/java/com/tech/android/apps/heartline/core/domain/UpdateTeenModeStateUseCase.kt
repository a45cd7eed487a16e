/*
 * Applies a teen-mode change as one chain of deferred Completables, so nothing runs until
 * subscription. A non-empty password is first committed through the user repository and then saved
 * in local preferences. The teen-mode flag is toggled only after both steps succeed, and a failure
 * in an earlier step stops the later ones.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UpdateTeenModeStateUseCase @Inject constructor(
    private val repository: UserRepository,
    private val preferencesDataSource: HlPreferencesDataSource
) {
    operator fun invoke(enable: Boolean? = null, password: String) = Completable
        .defer {
            // An empty password skips both password steps, so the call only toggles the flag.
            if (password.isNotEmpty()) {
                repository.commitTeenModePassword(password)
            } else {
                Completable.complete()
            }
        }
        .andThen(Completable.defer {
            if (password.isNotEmpty()) {
                preferencesDataSource.setupTeenModePassword(password)
            } else {
                Completable.complete()
            }
        })
        .andThen(Completable.defer {
            // A null enable calls the toggle with no argument; a non-null value is passed through
            // as the target state.
            if (enable != null) {
                preferencesDataSource.toggleTeenMode(enable)
            } else {
                preferencesDataSource.toggleTeenMode()
            }
        })
}
