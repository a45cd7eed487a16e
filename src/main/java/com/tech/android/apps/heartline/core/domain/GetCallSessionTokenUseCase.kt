/*
 * Asks the call repository for a session token string for the given call type and returns its
 * Single without change or extra handling.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import com.tech.android.apps.heartline.core.model.data.CallType
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetCallSessionTokenUseCase @Inject constructor(
    private val repository: NetCallRepository
) {
    operator fun invoke(callType: CallType): Single<String> {
        return repository.getCallSessionToken(callType)
    }
}
