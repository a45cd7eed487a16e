/*
 * Logs into the IM service with an explicit account and token, and returns the repository's
 * Completable unchanged.
 */
package com.tech.android.apps.heartline.core.domain.im

import com.tech.android.apps.heartline.core.data.repository.IMRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class IMLoginManuallyUseCase @Inject constructor(
    private val repository: IMRepository
) {
    operator fun invoke(
        account: String,
        token: String
    ): Completable = repository.loginManually(account, token)
}
