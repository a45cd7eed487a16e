/*
 * Mutes or unmutes the local audio stream through NetCallRepository, deferred inside a
 * Completable.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class MuteLocalAudioStreamUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    /**
     * fromAction calls the repository once per subscription, and a thrown exception becomes
     * onError.
     */
    operator fun invoke(mute: Boolean) = Completable.fromAction {
        repository.muteLocalAudioStream(mute)
    }
}
