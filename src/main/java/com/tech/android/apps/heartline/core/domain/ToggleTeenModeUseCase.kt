/*
 * Flips the stored teen-mode flag in HlPreferencesDataSource; callers don't choose the new value.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ToggleTeenModeUseCase @Inject constructor(private val preferencesDataSource: HlPreferencesDataSource) {
    fun invoke(): Completable {
        return preferencesDataSource.toggleTeenMode()
    }
}
