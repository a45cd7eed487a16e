package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class GetTeenModeStateUseCase @Inject constructor(
    private val preferencesDataSource: HlPreferencesDataSource
) {
    /**
     * switchMap drops earlier password streams, so only the latest enable state emits
     * pairs.
     */
    operator fun invoke(): Flowable<Pair<Boolean, String>> = preferencesDataSource.isTeenModeEnable()
        .switchMap { isEnable ->
            preferencesDataSource.getTeenModePassword()
                .map { password -> Pair(isEnable, password) }
        }
}
