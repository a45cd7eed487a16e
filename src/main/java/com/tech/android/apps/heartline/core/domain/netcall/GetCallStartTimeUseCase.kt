/*
 * Returns NetCallRepository's call start time unchanged, and the return type is taken from
 * getCallStartTime.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import javax.inject.Inject

class GetCallStartTimeUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    operator fun invoke() = repository.getCallStartTime()
}
