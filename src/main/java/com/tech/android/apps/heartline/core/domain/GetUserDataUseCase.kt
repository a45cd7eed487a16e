/*
 * Fetches the combined user data from UserRepository as a one-shot Single of CombineUserData and
 * returns it without mapping or added error handling.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.model.data.CombineUserData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetUserDataUseCase @Inject constructor(
    private val repository: UserRepository
) {
    operator fun invoke(): Single<CombineUserData> = repository.getUserData()
}
