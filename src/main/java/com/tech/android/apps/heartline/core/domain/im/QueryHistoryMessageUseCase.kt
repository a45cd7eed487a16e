/*
 * Requests a page of history messages for a session, anchored at anchorUUID and capped at limit.
 * The repository's Completable is passed back as is. It returns no messages itself and only
 * signals completion or failure.
 */
package com.tech.android.apps.heartline.core.domain.im

import com.tech.android.apps.heartline.core.data.repository.IMRepository
import com.tech.android.apps.heartline.core.model.data.SessionType

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class QueryHistoryMessageUseCase @Inject constructor(
    private val repository: IMRepository
) {
    operator fun invoke(
        sessionId: String,
        sessionType: SessionType,
        anchorUUID: String?,
        limit: Int
    ): Completable = repository.queryHistoryMessage(sessionId, sessionType, anchorUUID, limit)
}
