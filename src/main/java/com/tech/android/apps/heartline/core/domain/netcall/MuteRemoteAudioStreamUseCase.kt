/*
 * Mutes or unmutes the audio of one remote account through NetCallRepository, deferred inside a
 * Completable.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class MuteRemoteAudioStreamUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    /**
     * The repository is called once per subscription, and exceptions become onError.
     */
    operator fun invoke(accountId: String, mute: Boolean) = Completable.fromAction {
        repository.muteRemoteAudioStream(accountId, mute)
    }
}
