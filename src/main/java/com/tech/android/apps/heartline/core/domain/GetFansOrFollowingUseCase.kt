/*
 * Maps a relationship status to the matching paged list from the social repository: the following
 * list for FOLLOWING and the fans list for FOLLOWED.
 */
package com.tech.android.apps.heartline.core.domain

import androidx.paging.PagingData
import com.tech.android.apps.heartline.core.data.repository.SocialRepository
import com.tech.android.apps.heartline.core.model.data.FansOrFollowingData
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class GetFansOrFollowingUseCase @Inject constructor(
    private val repository: SocialRepository
) {

    operator fun invoke(status: RelationshipStatus): Flowable<PagingData<FansOrFollowingData>> {
        return when (status) {
            RelationshipStatus.FOLLOWING -> {
                repository.getFollowingList()
            }
            RelationshipStatus.FOLLOWED -> {
                repository.getFansList()
            }
            else -> {
                // Any other status throws as soon as invoke is called, before any Flowable exists.
                // Callers must therefore pass only FOLLOWING or FOLLOWED, or catch the exception
                // themselves.
                throw IllegalStateException("Unsupported status for RelationshipStatus: $status")
            }
        }
    }
}
