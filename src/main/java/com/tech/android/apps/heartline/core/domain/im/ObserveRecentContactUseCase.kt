/*
 * Returns the repository's Flowable of recent-contact events as built, leaving subscription and
 * threading to the caller.
 */
package com.tech.android.apps.heartline.core.domain.im

import com.tech.android.apps.heartline.core.data.repository.IMRepository
import com.tech.android.apps.heartline.core.model.data.RecentContactEvent

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class ObserveRecentContactUseCase @Inject constructor(
    private val repository: IMRepository
) {
    operator fun invoke(): Flowable<RecentContactEvent> = repository.observeRecentContactEvent()
}
