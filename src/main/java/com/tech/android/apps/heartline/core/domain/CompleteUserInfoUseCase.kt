/*
 * Sends a list of payloads to the user repository to complete the user info, reporting only
 * completion or failure.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.model.data.Payload
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class CompleteUserInfoUseCase @Inject constructor(private val repository: UserRepository) {

    operator fun invoke(payloads: List<Payload>): Completable = repository
            .completeUserInfo(payloads)
}
