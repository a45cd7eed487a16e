/*
 * Switches the camera by calling NetCallRepository.switchCamera synchronously, and failures can
 * only surface as thrown exceptions.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import javax.inject.Inject

class SwitchCameraUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    operator fun invoke() {
        repository.switchCamera()
    }
}
