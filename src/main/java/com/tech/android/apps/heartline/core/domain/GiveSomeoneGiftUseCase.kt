/*
 * Sends a gift to another user by passing the gift's commodity id, name and virtual-currency price
 * to SocialRepository, together with the recipient and quantity.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.SocialRepository
import com.tech.android.apps.heartline.core.model.data.Gift
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class GiveSomeoneGiftUseCase @Inject constructor(private val repository: SocialRepository) {
    fun invoke(userId: String, gift: Gift, quantity: Int): Completable {
        // The gift's price is passed as a unit price and the quantity is passed as given, so no
        // total is worked out here.
        return repository.doGiveSomeoneGift(
            userId = userId,
            commodityId = gift.commodityId,
            title = gift.name,
            unitPrice = gift.virtualCurrencyPrice,
            quantity = quantity
        )
    }
}
