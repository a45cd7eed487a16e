/*
 * Ends the call through NetCallRepository.hangup and returns its Completable unchanged.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class HangupUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    /**
     * No error handling of its own is added here.
     */
    operator fun invoke(): Completable = repository.hangup()
}
