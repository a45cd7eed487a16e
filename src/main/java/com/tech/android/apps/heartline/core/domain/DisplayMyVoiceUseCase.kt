/*
 * Passes a voice id to the voice repository's call for showing it on the home page, and returns
 * that Completable unchanged.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.VoiceRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * 把心声展示在首页
 */
class DisplayMyVoiceUseCase @Inject constructor(
    private val repository: VoiceRepository,
) {
    operator fun invoke(voiceId: String): Completable {
        return repository.displayAtHome(voiceId)
    }
}
