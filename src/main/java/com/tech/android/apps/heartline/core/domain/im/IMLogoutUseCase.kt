/*
 * Signs out of the IM service by calling the repository synchronously.
 */
package com.tech.android.apps.heartline.core.domain.im

import com.tech.android.apps.heartline.core.data.repository.IMRepository

import javax.inject.Inject

class IMLogoutUseCase @Inject constructor(
    private val repository: IMRepository
) {
    operator fun invoke() {
        repository.logout()
    }
}
