/*
 * Accepts the pending incoming call invite by handing off to NetCallRepository.acceptInvite.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

//接收来电
class AcceptIncomingCallInviteUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    operator fun invoke(): Completable {
        // The repository's Completable is returned unchanged, so its errors reach the subscriber
        // as they are.
        return repository.acceptInvite()
    }
}
