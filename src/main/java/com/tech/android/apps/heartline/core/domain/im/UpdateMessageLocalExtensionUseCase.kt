/*
 * Updates the local extension map of one message, found by session id and uuid, through the
 * repository. A null map is forwarded as is.
 */
package com.tech.android.apps.heartline.core.domain.im

import com.tech.android.apps.heartline.core.data.repository.IMRepository

import javax.inject.Inject

class UpdateMessageLocalExtensionUseCase @Inject constructor(
    private val repository: IMRepository
) {
    operator fun invoke(
        sessionId: String,
        uuid: String,
        localExtension: Map<String, Any>?
    ) {
        repository.updateMessageLocalExtension(sessionId, uuid, localExtension)
    }
}
