/*
 * Tells the repository which account and session type are currently being chatted with; accountId
 * may be null and is forwarded as given.
 */
package com.tech.android.apps.heartline.core.domain.im

import com.tech.android.apps.heartline.core.data.repository.IMRepository
import com.tech.android.apps.heartline.core.model.data.SessionType

import javax.inject.Inject

class UpdateChattingUseCase @Inject constructor(
    private val repository: IMRepository
) {
    operator fun invoke(accountId: String?, sessionType: SessionType) {
        repository.updateChatting(accountId, sessionType)
    }

    companion object {
        /**
         * This is a value for callers to pass as accountId in place of a single account.
         */
        const val CHATTING_ACCOUNT_ALL: String = "all"
    }
}
