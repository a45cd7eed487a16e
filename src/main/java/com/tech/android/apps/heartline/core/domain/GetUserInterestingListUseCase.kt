/*
 * Exposes a paged stream of Interesting items for the given user id and returns the
 * SocialRepository Flowable of PagingData unchanged.
 */
package com.tech.android.apps.heartline.core.domain

import androidx.paging.PagingData
import com.tech.android.apps.heartline.core.data.repository.SocialRepository
import com.tech.android.apps.heartline.core.model.data.Interesting
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class GetUserInterestingListUseCase @Inject constructor(
    private val repository: SocialRepository
) {

    operator fun invoke(userId: String): Flowable<PagingData<Interesting>> = repository.getUserInterestingList(userId)
}
