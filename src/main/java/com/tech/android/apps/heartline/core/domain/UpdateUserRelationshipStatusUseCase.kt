/*
 * Changes the relationship with another user and then reads the resulting status back. The status
 * Single is built when invoke is called, but andThen subscribes to it only after the update
 * completes. If the update fails, no status is fetched.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.SocialRepository
import com.tech.android.apps.heartline.core.model.data.RelationshipAction
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class UpdateUserRelationshipStatusUseCase @Inject constructor(
    private val repository: SocialRepository
) {
    operator fun invoke(userId: String, action: RelationshipAction): Single<RelationshipStatus> =
        repository
            .updateUserRelationshipStatus(userId, action)
            .andThen(repository.getRelationshipStatusWithMe(userId))
}
