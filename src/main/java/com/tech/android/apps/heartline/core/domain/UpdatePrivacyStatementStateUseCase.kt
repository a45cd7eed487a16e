/*
 * Saves whether the user agreed to the privacy statement in HlPreferencesDataSource, passing the
 * flag as given.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class UpdatePrivacyStatementStateUseCase @Inject constructor(private val preferencesDataSource: HlPreferencesDataSource) {
    fun invoke(agreed: Boolean): Completable {
        return preferencesDataSource.savePrivacyStatementState(agreed)
    }
}
