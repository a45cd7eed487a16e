/*
 * Requests account cancellation through the user repository and returns its Completable as is,
 * adding no scheduling, error handling or local cleanup.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DoCancelAccountUseCase @Inject constructor(
    private val repository: UserRepository,
) {
    operator fun invoke(): Completable {
        return repository.cancelAccount()
    }
}
