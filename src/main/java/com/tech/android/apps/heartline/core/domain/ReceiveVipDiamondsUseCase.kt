/*
 * Claims the VIP diamonds through VipRepository and reports only completion or error.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.VipRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ReceiveVipDiamondsUseCase @Inject constructor(private val vipRepository: VipRepository) {
    fun invoke(): Completable = vipRepository.receiveDiamonds()
}
