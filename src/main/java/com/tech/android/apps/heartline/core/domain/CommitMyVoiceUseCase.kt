/*
 * Passes a recorded voice's tag, remote url, local file path and duration to the voice repository
 * to save it, reporting only completion or failure.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.VoiceRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class CommitMyVoiceUseCase @Inject constructor(private val repository: VoiceRepository) {

    operator fun invoke(
            tag: String,
            url: String,
            localFilePath: String,
            duration: Long
    ): Completable = repository.commitVoiceData(tag, url, localFilePath, duration)
}
