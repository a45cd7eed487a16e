/*
 * Fetches the Introduction for one user id through getUserIntroductionNew on UserRepository and
 * returns that one-shot Single unchanged.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.model.data.Introduction
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetUserIntroductionUseNewCase @Inject constructor(
    private val repository: UserRepository
) {

    operator fun invoke(userId: String): Single<Introduction> = repository.getUserIntroductionNew(userId)
}
