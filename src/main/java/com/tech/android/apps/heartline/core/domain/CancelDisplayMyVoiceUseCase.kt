/*
 * Asks the voice repository to stop displaying the voice with the given id, reporting only
 * completion or failure.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.VoiceRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class CancelDisplayMyVoiceUseCase @Inject constructor(private val repository: VoiceRepository) {

    operator fun invoke(voiceId: String): Completable = repository.cancelDisplay(voiceId)
}
