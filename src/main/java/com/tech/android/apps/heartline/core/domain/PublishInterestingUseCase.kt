/*
 * Publishes a post by passing its text content and list of attached assets to SocialRepository and
 * returning the repository's Completable.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.SocialRepository
import com.tech.android.apps.heartline.core.model.data.InterestingAssetsData
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class PublishInterestingUseCase @Inject constructor(
    private val socialRepository: SocialRepository
) {
    fun invoke(
        content: String,
        dataSet: List<InterestingAssetsData>
    ): Completable = socialRepository.publishInteresting(
        content = content,
        dataSet = dataSet
    )
}
