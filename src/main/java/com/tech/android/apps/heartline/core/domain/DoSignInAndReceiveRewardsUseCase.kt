/*
 * Runs sign-in and reward claiming as one activities-repository call and returns its Completable
 * as is, with nothing added around it.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.ActivitiesRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DoSignInAndReceiveRewardsUseCase @Inject constructor(
    private val repository: ActivitiesRepository,
) {
    operator fun invoke(): Completable {
        return repository.doSignInAndReceiveRewards()
    }
}
