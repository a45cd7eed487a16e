/*
 * Requests up to limit recent contacts from the given anchor contact through the repository. The
 * Completable carries no data, only completion or failure.
 */
package com.tech.android.apps.heartline.core.domain.im

import com.tech.android.apps.heartline.core.data.repository.IMRepository
import com.tech.android.apps.heartline.core.model.data.RecentContactData

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class QueryRecentContactUseCase @Inject constructor(
    private val repository: IMRepository
) {
    operator fun invoke(anchor: RecentContactData?, limit: Int): Completable =
        repository.queryRecentContact(anchor, limit)
}
