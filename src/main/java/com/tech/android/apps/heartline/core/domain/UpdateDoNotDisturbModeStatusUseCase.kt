/*
 * Saves whether do-not-disturb mode is on by passing the flag to
 * UserRepository.commitDoNotDisturbModeStatus.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class UpdateDoNotDisturbModeStatusUseCase @Inject constructor(private val repository: UserRepository) {
    fun invoke(enable: Boolean): Completable {
        return repository.commitDoNotDisturbModeStatus(enable)
    }
}
