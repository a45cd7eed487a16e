/*
 * Looks up one IM user by wrapping the account id in a one-element list for the repository's batch
 * lookup, then taking the first result.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.IMRepository
import com.tech.android.apps.heartline.core.model.data.IMUserInfo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetIMUserInfoUseCase @Inject constructor(private val repository: IMRepository) {

    operator fun invoke(accountId: String, forceUpdate: Boolean = false): Single<IMUserInfo> {
        return repository.getUserInfo(listOf(accountId), forceUpdate)
            .map { it.firstOrNull() ?: error("") }
    }
}
