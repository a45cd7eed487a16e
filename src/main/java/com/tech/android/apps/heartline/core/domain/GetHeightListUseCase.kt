/*
 * Returns the height choices as Int-keyed key-value pairs, delegating unchanged to the user
 * repository's Single.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.model.data.KeyValue
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetHeightListUseCase @Inject constructor(private val repository: UserRepository) {

    operator fun invoke(): Single<List<KeyValue<Int>>> {
        return repository.getHeightList()
    }
}
