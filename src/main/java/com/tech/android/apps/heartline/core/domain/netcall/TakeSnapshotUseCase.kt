/*
 * Captures a Bitmap snapshot of a local or remote video stream of the given type by handing off to
 * NetCallRepository.takeSnapshot and returning its Single.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import android.graphics.Bitmap
import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import com.tech.android.apps.heartline.core.model.data.VideoStreamType
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class TakeSnapshotUseCase @Inject constructor(
    private val repository: NetCallRepository
) {

    /**
     * remoteUserId defaults to null and is forwarded unchecked, whatever the value of local.
     */
    operator fun invoke(
        local: Boolean,
        videoStreamType: VideoStreamType,
        remoteUserId: String? = null
    ): Single<Bitmap> {
        return repository.takeSnapshot(
            local = local,
            videoStreamType = videoStreamType,
            remoteUserId = remoteUserId
        )
    }
}
