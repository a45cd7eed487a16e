/*
 * Starts an outgoing call by passing the account id, the call type and an optional extra straight
 * to NetCallRepository.callToUser.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import com.tech.android.apps.heartline.core.model.data.CallType
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class CallToUserUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    /**
     * extra defaults to null, so callers may leave it out.
     */
    operator fun invoke(
        accountId: String,
        callType: CallType,
        extra: String? = null
    ): Completable {
        return repository.callToUser(
            accountId = accountId,
            callType = callType,
            extra = extra
        )
    }
}
