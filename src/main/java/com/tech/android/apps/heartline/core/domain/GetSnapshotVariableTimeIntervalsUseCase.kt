/*
 * Fetches a list of integer snapshot-checking time intervals from NetCallRepository as a one-shot
 * Single and returns it unchanged.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetSnapshotVariableTimeIntervalsUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    operator fun invoke(): Single<List<Int>> = repository.getSnapshotCheckingTimeIntervals()
}
