/*
 * Reads the current IM online status synchronously from the repository, for callers that need a
 * snapshot rather than a stream.
 */
package com.tech.android.apps.heartline.core.domain.im

import com.tech.android.apps.heartline.core.data.repository.IMRepository
import com.tech.android.apps.heartline.core.imkit.model.IMOnlineStatus

import javax.inject.Inject

class GetLatestIMOnlineStatusUseCase @Inject constructor(
    private val repository: IMRepository
) {
    operator fun invoke(): IMOnlineStatus = repository.getLatestOnlineStatus()
}
