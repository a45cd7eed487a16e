/*
 * Sets or clears the stick-to-top mark on a recent contact by forwarding all four arguments to the
 * repository. The extend argument defaults to an empty string when the caller has no extra data to
 * attach.
 */
package com.tech.android.apps.heartline.core.domain.im

import com.tech.android.apps.heartline.core.data.repository.IMRepository
import com.tech.android.apps.heartline.core.model.data.SessionType

import javax.inject.Inject

class MarkRecentContactStickTopUseCase @Inject constructor(
    private val repository: IMRepository
) {
    operator fun invoke(
        sessionId: String,
        sessionType: SessionType,
        flag: Boolean,
        extend: String = ""
    ) {
        repository.markRecentContactStickTop(
            sessionId,
            sessionType,
            flag,
            extend
        )
    }
}
