/*
 * Fetches the recommended users from ForYouRepository as a one-shot Single list and returns it
 * without filtering, mapping or added error handling.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.ForYouRepository
import com.tech.android.apps.heartline.core.model.data.RecommendUser
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetRecommendUserListUseCase @Inject constructor(
    private val repository: ForYouRepository
) {

    operator fun invoke(): Single<List<RecommendUser>> = repository.getRecommendUserList()
}
