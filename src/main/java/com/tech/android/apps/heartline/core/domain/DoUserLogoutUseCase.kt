/*
 * Logs the user out: unless the token has expired, it asks the server to log out and ignores any
 * failure. It then clears the token and user caches, the stored user data, teen mode and the
 * teen-mode password, in that order.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource
import com.tech.android.apps.heartline.core.model.data.cache.TokenState
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DoUserLogoutUseCase @Inject constructor(
    private val repository: UserRepository,
    private val preferencesDataSource: HlPreferencesDataSource,
) {

    operator fun invoke(hasTokenExpired: Boolean): Completable {
        // defer builds the server call only when the Completable is subscribed.
        return Completable.defer {
            // 网络请求
            if (hasTokenExpired) {
                Completable.complete()
            } else {
                // onErrorComplete turns a failed server logout into completion, so the local
                // cleanup after it still runs.
                repository.doLogout().onErrorComplete()
            }
        }
            // Both caches are cleared once the server call ends, so it still carries the token.
            .doOnTerminate {
                TokenState.clear()
                UserState.clear()
            }
            .andThen(
                // 本地数据清理
                repository.clearUserData(),
            )
            .andThen(preferencesDataSource.toggleTeenMode(false))
            .andThen(preferencesDataSource.setupTeenModePassword(""))
    }
}
