/*
 * Passes a render target for the local video to NetCallRepository synchronously, and the target is
 * untyped and may be null.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import javax.inject.Inject

class SetupLocalVideoCanvasUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    operator fun invoke(target: Any?) {
        repository.setupLocalVideoCanvas(target)
    }
}
