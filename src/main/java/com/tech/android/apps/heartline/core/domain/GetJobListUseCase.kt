/*
 * Fetches the job options from UserRepository as a one-shot Single of integer-valued KeyValue
 * pairs, adding no mapping or error handling.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.model.data.KeyValue
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetJobListUseCase @Inject constructor(
    private val repository: UserRepository
) {

    operator fun invoke(): Single<List<KeyValue<Int>>> = repository.getJobList()
}
