/*
 * Logs each call through Timber, then returns the preferences Flowable that tells whether the
 * privacy statement has passed; the log fires when invoke is called, not on subscription.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import timber.log.Timber

class GetPrivacyStatementStateUseCase @Inject constructor(
    private val preferencesDataSource: HlPreferencesDataSource
) {
    operator fun invoke(): Flowable<Boolean> {
        Timber.d("Invoke GetPrivacyStatementStateUseCase")
        return preferencesDataSource.isPrivacyStatementPass()
    }
}
