/*
 * Passes the requested match type straight to the social repository and returns its Single of one
 * matched IM user, with no filtering or mapping.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.SocialRepository
import com.tech.android.apps.heartline.core.model.data.IMUserInfo
import com.tech.android.apps.heartline.core.model.data.MatchGirlType
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FindMatchGirlUseCase @Inject constructor(
    private val repository: SocialRepository
) {
    operator fun invoke(type: MatchGirlType): Single<IMUserInfo> {
        return repository.findMatchGirl(type)
    }
}
