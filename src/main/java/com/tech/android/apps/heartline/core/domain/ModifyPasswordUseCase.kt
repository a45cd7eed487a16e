/*
 * Changes the account password by passing the old, new and confirmation passwords unchanged to
 * UserRepository; no check that they match happens here.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ModifyPasswordUseCase @Inject constructor(private val repository: UserRepository) {
    fun invoke(
        oldPassword: String,
        newPassword: String,
        confirmPassword: String,
    ): Completable = repository.modifyAccountPassword(
        oldPassword = oldPassword,
        newPassword = newPassword,
        confirmPassword = confirmPassword
    )
}
