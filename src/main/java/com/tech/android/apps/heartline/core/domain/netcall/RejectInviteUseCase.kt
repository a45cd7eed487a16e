/*
 * Rejects the pending incoming call invite by handing off to NetCallRepository.rejectInvite and
 * returning its Completable unchanged.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

//挂断来电
class RejectInviteUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    operator fun invoke(): Completable = repository.rejectInvite()
}
