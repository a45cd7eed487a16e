/*
 * Removes a recent-contact entry for one session by delegating to the IM repository. It returns
 * nothing, so no completion signal reaches the caller.
 */
package com.tech.android.apps.heartline.core.domain.im

import com.tech.android.apps.heartline.core.data.repository.IMRepository
import com.tech.android.apps.heartline.core.model.data.SessionType

import javax.inject.Inject

class DeleteRecentContactUseCase @Inject constructor(
    private val repository: IMRepository
) {
    operator fun invoke(sessionId: String, sessionType: SessionType) {
        repository.deleteRecentContact(sessionId, sessionType)
    }
}
