/*
 * Declares payment operations: creating a pre-pay order for a user, a payment method and a
 * commodity, with an optional discount that may be null, and checking an order's outcome by its
 * ID.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.model.data.CommodityData
import com.tech.android.apps.heartline.core.model.data.DiscountData
import com.tech.android.apps.heartline.core.model.data.PayOrderData
import com.tech.android.apps.heartline.core.model.data.PaymentMethod
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PayRepository {

    fun createPrePayOrder(
        userId: String,
        paymentMethod: PaymentMethod,
        commodity: CommodityData,
        discount: DiscountData?
    ): Single<PayOrderData>

    /**
     * The outcome comes only as completion or an error; no order data is returned.
     */
    fun queryOrderResult(orderId: String): Completable

}
