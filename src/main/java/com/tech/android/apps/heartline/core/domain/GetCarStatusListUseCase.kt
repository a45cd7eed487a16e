/*
 * Returns the car status choices as Int-keyed key-value pairs, straight from the user repository
 * with no mapping.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.model.data.KeyValue
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetCarStatusListUseCase @Inject constructor(private val repository: UserRepository) {

    operator fun invoke(): Single<List<KeyValue<Int>>> {
        return repository.getCarStatusList()
    }
}
