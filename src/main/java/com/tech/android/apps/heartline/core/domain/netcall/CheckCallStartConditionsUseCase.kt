/*
 * Runs the repository's checks before a call starts, for a given call type, action type and remote
 * user, and gives the result back as a Completable.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import com.tech.android.apps.heartline.core.model.data.CallActionType
import com.tech.android.apps.heartline.core.model.data.CallType
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class CheckCallStartConditionsUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    //发起通话前的校验
    operator fun invoke(
        callType: CallType,
        callActionType: CallActionType,
        toUserId: String
    ): Completable {
        // toUserId is passed under the repository's name remoteUserId, and whether the check
        // succeeds or fails is decided entirely by the repository.
        return repository.checkCallStartConditions(
            callType = callType,
            callActionType = callActionType,
            remoteUserId = toUserId
        )
    }
}
