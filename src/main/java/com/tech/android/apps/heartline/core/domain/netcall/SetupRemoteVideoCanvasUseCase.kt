/*
 * Binds a render target to the video of one remote account through NetCallRepository, and the
 * target is untyped and may be null.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import javax.inject.Inject

class SetupRemoteVideoCanvasUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    operator fun invoke(accountId: String, target: Any?) {
        repository.setupRemoteVideoCanvas(accountId, target)
    }
}
