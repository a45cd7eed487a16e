/*
 * Sends a like for the given masterId through the social repository and returns that Completable
 * unchanged, with no scheduling or error handling of its own.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.SocialRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class DoLikeActionForInterestingUseCase @Inject constructor(
    private val repository: SocialRepository,
) {
    operator fun invoke(masterId: String): Completable {
        return repository.doLikeActionForInteresting(masterId)
    }
}
