/*
 * Calls NetCallRepository.reset synchronously, returns no value and throws any exception straight
 * to the caller.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import javax.inject.Inject

class ResetNetCallUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    operator fun invoke() {
        repository.reset()
    }
}
