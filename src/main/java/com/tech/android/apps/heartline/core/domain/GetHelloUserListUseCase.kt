/*
 * Fetches the hello user list as RecommendUser items from the for-you repository and returns its
 * Single unchanged.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.ForYouRepository
import com.tech.android.apps.heartline.core.model.data.RecommendUser
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetHelloUserListUseCase @Inject constructor(private val repository: ForYouRepository) {

    operator fun invoke(): Single<List<RecommendUser>> {
        return repository.getHelloUserList()
    }
}
