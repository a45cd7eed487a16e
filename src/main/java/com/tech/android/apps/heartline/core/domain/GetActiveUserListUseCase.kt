/*
 * Returns the paged stream of active users for one label code by delegating straight to the
 * for-you repository, which handles the paging and loading.
 */
package com.tech.android.apps.heartline.core.domain

import androidx.paging.PagingData
import com.tech.android.apps.heartline.core.data.repository.ForYouRepository
import com.tech.android.apps.heartline.core.model.data.ActiveUser
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class GetActiveUserListUseCase @Inject constructor(private val repository: ForYouRepository) {

    operator fun invoke(code: String): Flowable<PagingData<ActiveUser>> {
        return repository.getActiveUserListByLabelCode(code)
    }
}
