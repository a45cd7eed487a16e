/*
 * Requests a random nickname for the given integer gender from UserRepository as a one-shot
 * Single, passing the gender through as is.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetRandomNickNameUseCase @Inject constructor(
    private val repository: UserRepository
) {

    operator fun invoke(gender: Int): Single<String> = repository.getRandomNickname(gender)
}
