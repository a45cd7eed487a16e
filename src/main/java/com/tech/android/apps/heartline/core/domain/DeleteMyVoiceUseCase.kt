/*
 * Deletes a voice by forwarding its id to the voice repository and returning that repository's
 * Completable as is.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.VoiceRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * 删除我的心声
 */
class DeleteMyVoiceUseCase @Inject constructor(
    private val repository: VoiceRepository,
) {

    operator fun invoke(voiceId: String): Completable {
        return repository.deleteVoice(voiceId)
    }
}
