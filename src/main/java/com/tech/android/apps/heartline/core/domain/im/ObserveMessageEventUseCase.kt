/*
 * Streams message events for the session identified by sessionId directly from the repository,
 * without transforming them.
 */
package com.tech.android.apps.heartline.core.domain.im

import com.tech.android.apps.heartline.core.data.repository.IMRepository
import com.tech.android.apps.heartline.core.model.data.MessageEvent

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class ObserveMessageEventUseCase @Inject constructor(
    private val repository: IMRepository
) {
    operator fun invoke(sessionId: String): Flowable<MessageEvent> = repository.observeMessageEvent(sessionId)
}
