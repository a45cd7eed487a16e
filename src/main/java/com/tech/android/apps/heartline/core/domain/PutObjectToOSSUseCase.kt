/*
 * Uploads a file to OSS under a key tied to the current user: it reads the user info and then
 * streams the upload results from OSSRepository.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.OSSRepository
import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.oss.OSSPutResult
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

class PutObjectToOSSUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val ossRepository: OSSRepository
) {
    fun invoke(file: File): Flowable<OSSPutResult> {
        // Only the first user info is used; if the stream ends without one, firstOrError fails the
        // upload with NoSuchElementException.
        return userRepository.getUserInfo()
            .observeOn(Schedulers.io())
            .firstOrError()
            .flatMapPublisher {
                // For example, userApplicationId "42" and file "a.jpg" give the key "42-a.jpg".
                val key = "${it.userApplicationId}-${file.name}"
                ossRepository.putObject(key, file)
            }
    }
}
