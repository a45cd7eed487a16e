/*
 * Fetches the active-user labels for a place code from the for-you repository, passing the code
 * unchanged and returning the repository's Single as is.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.ForYouRepository
import com.tech.android.apps.heartline.core.model.data.UserLabel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetActiveUserLabelsUseCase @Inject constructor(private val repository: ForYouRepository) {

    operator fun invoke(placeCode: String): Single<List<UserLabel>> {
        return repository.getActiveUserLabels(placeCode)
    }
}
