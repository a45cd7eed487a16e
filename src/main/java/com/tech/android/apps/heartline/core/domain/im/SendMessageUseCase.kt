/*
 * Sends an IM message through the repository, with resend defaulting to false. The repository's
 * Completable is returned unchanged.
 */
package com.tech.android.apps.heartline.core.domain.im

import com.tech.android.apps.heartline.core.data.repository.IMRepository
import com.tech.android.apps.heartline.core.model.data.Message

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SendMessageUseCase @Inject constructor(
    private val repository: IMRepository
) {
    operator fun invoke(message: Message, resend: Boolean = false): Completable =
        repository.sendMessage(message, resend)
}
