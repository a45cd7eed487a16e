/*
 * Exposes the user's do-not-disturb status as a Single<Boolean>, read directly from the user
 * repository.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetDoNotDisturbModeStatusUseCase @Inject constructor(
    private val repository: UserRepository
) {
    operator fun invoke(): Single<Boolean> = repository.getDoNotDisturbModeStatus()
}
