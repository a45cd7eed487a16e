/*
 * Fetches the current VipState from UserRepository as a one-shot Single and returns it without
 * mapping or added error handling.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.model.data.VipState
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetVipStateUseCase @Inject constructor(
    private val repository: UserRepository
) {

    operator fun invoke(): Single<VipState> = repository.getVipState()
}
