package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class GetTeenModeStateUseCase @Inject constructor(
    private val preferencesDataSource: HlPreferencesDataSource
) {
    /**
     * flatMap keeps earlier password streams alive, so each enable-state emission adds its own
     * pairs.
     */
    operator fun invoke(): Flowable<Pair<Boolean, String>> = preferencesDataSource.isTeenModeEnable()
        .flatMap { isEnable ->
            preferencesDataSource.getTeenModePassword()
                .map { password -> Pair(isEnable, password) }
        }
}
