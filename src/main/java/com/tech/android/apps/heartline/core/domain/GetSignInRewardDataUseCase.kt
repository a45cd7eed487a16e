/*
 * Fetches the sign-in reward data from ActivitiesRepository as a one-shot Single and returns it
 * without any mapping or added error handling.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.ActivitiesRepository
import com.tech.android.apps.heartline.core.model.data.SignInRewardData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetSignInRewardDataUseCase @Inject constructor(
    private val repository: ActivitiesRepository
) {

    operator fun invoke(): Single<SignInRewardData> = repository.getSignInRewardData()
}
