/*
 * Saves the teenage-mode aware flag through the preferences data source and returns that
 * Completable unchanged.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UpdateTeenageModeAwareStateUseCase @Inject constructor(
    private val preferencesDataSource: HlPreferencesDataSource
) {
    operator fun invoke(aware: Boolean): Completable =
        preferencesDataSource.saveTeenageModeAwareState(aware)
}
