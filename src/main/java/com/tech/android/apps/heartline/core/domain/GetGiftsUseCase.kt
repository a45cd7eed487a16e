/*
 * Fetches the gift list from the social repository and returns the repository's Single unchanged,
 * with no caching or filtering here.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.SocialRepository
import com.tech.android.apps.heartline.core.model.data.Gift
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetGiftsUseCase @Inject constructor(private val repository: SocialRepository) {

    operator fun invoke(): Single<List<Gift>> {
        return repository.getGifts()
    }
}
