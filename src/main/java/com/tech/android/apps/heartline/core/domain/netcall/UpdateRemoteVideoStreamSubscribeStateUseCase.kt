/*
 * Sets whether the video stream of one remote account is subscribed by passing the account id and
 * the flag to NetCallRepository synchronously.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import javax.inject.Inject

class UpdateRemoteVideoStreamSubscribeStateUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    operator fun invoke(
        accountId: String,
        flag: Boolean
    ) {
        repository.updateRemoteVideoStreamSubscribeState(accountId, flag)
    }

}
