/*
 * Exposes a paged stream of Interesting items for a single label code by passing the code straight
 * to SocialRepository and returning its Flowable of PagingData unchanged.
 */
package com.tech.android.apps.heartline.core.domain

import androidx.paging.PagingData
import com.tech.android.apps.heartline.core.data.repository.SocialRepository
import com.tech.android.apps.heartline.core.model.data.Interesting
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class GetInterestingListUseCase @Inject constructor(
    private val repository: SocialRepository
) {

    operator fun invoke(
        labelCode: String,
    ): Flowable<PagingData<Interesting>> = repository.getInterestingList(labelCode)
}
