/*
 * Exposes the current user's voice entries as a paged Flowable of MyVoiceData, returned directly
 * from VoiceRepository with no transformation or added error handling.
 */
package com.tech.android.apps.heartline.core.domain

import androidx.paging.PagingData
import com.tech.android.apps.heartline.core.data.repository.VoiceRepository
import com.tech.android.apps.heartline.core.model.data.MyVoiceData
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class GetMyVoiceListUseCase @Inject constructor(
    private val repository: VoiceRepository
) {

    operator fun invoke(): Flowable<PagingData<MyVoiceData>> = repository.getVoiceList()
}
