/*
 * Forwards a video snapshot url and the remote user's id to the call repository for a content
 * check, exposing only completion or failure.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class AnalyzeVideoSnapshotForPornUseCase @Inject constructor(
        private val repository: NetCallRepository
) {

    operator fun invoke(url: String, remoteUserId: String): Completable =
            repository.analyzeVideoSnapshotForPorn(url, remoteUserId)
}
