/*
 * Creates a pre-pay order: it takes the current user's info once, then passes that user's id with
 * the payment method, commodity and optional discount to the pay repository, whose order data
 * becomes the result.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.PayRepository
import com.tech.android.apps.heartline.core.data.repository.UserRepository
import com.tech.android.apps.heartline.core.model.data.CommodityData
import com.tech.android.apps.heartline.core.model.data.DiscountData
import com.tech.android.apps.heartline.core.model.data.PayOrderData
import com.tech.android.apps.heartline.core.model.data.PaymentMethod
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class CreatePrePayOrderUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val repository: PayRepository,
) {
    operator fun invoke(
        paymentMethod: PaymentMethod,
        commodity: CommodityData,
        discount: DiscountData? = null,
    ): Single<PayOrderData> {
        // Both the subscription and the downstream work run on the io scheduler. firstOrError uses
        // only the first user info emitted, and fails with NoSuchElementException if none is
        // emitted.
        return userRepository.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .firstOrError()
            .flatMap {
                repository.createPrePayOrder(it.userId, paymentMethod, commodity, discount)
            }
    }
}
