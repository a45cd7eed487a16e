/*
 * Activates a VIP subscription for the current user by taking the first user info emitted and
 * asking the VIP repository to activate the given commodity for that user's id.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.data.repository.VipRepository
import com.tech.android.apps.heartline.core.model.data.CommodityData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ActivateVipMemberSubscriptionUseCase @Inject constructor(
        private val vipRepository: VipRepository,
        private val userRepository: UserRepository
) {

    /**
     * firstOrError takes one value, so later user updates cannot start a second activation; an
     * empty stream fails with NoSuchElementException.
     */
    operator fun invoke(commodityData: CommodityData): Completable = userRepository.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .firstOrError()
            .flatMapCompletable { vipRepository.activateVipMemberSubscription(it.userId, commodityData) }
}
