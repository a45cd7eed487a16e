/*
 * Builds a pre-pay order request from a commodity, a payment method and an optional discount,
 * sends it through the network source and maps the reply to an order model. Checking an order's
 * result only forwards its id to the network.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.model.data.CommodityCategoryType
import com.tech.android.apps.heartline.core.model.data.CommodityData
import com.tech.android.apps.heartline.core.model.data.DiscountData
import com.tech.android.apps.heartline.core.model.data.PayOrderData
import com.tech.android.apps.heartline.core.model.data.PaymentMethod
import com.tech.android.apps.heartline.core.model.data.UnitPriceType
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import com.tech.android.apps.heartline.core.network.model.CommodityInfo
import com.tech.android.apps.heartline.core.network.model.DiscountInfo
import com.tech.android.apps.heartline.core.network.model.PrePayInfo
import com.tech.android.apps.heartline.core.network.model.toExternalModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class OnlinePayRepository @Inject constructor(
    private val networkDatasource: HlNetworkDataSource,
) : PayRepository {
    override fun createPrePayOrder(
        userId: String,
        paymentMethod: PaymentMethod,
        commodity: CommodityData,
        discount: DiscountData?
    ): Single<PayOrderData> {
        // The casts require external-payment variants for category and unit price type; any other
        // variant throws ClassCastException before anything is sent. The category, price type and
        // payment channel travel as ordinals. The price uses toPlainString, so it never appears in
        // exponent notation.
        val prePayInfo = PrePayInfo(
            userId = userId,
            commodity = CommodityInfo(
                commodityId = commodity.id,
                title = commodity.title,
                category = (commodity.categoryType as CommodityCategoryType.ExternalPayment).ordinal,
                unitPrice = commodity.unitPrice.toPlainString(),
                unitPriceType = (commodity.unitPriceType as UnitPriceType.ExternalPayment).ordinal,
                quantity = commodity.quantity,
            ),
            payChannel = paymentMethod.ordinal,
            discount = discount?.let {
                // A null discount leaves the request's discount null; otherwise type, ratio and
                // amount are copied over.
                DiscountInfo(
                    type = it.type,
                    ratio = it.ratio,
                    amount = it.amount
                )
            },
        )

        return networkDatasource.createPrePayOrder(prePayInfo).map { it.toExternalModel() }
    }

    /**
     * Completes or fails exactly as the network call does; no order data is returned.
     */
    override fun queryOrderResult(orderId: String): Completable =
        networkDatasource.queryOrderResult(orderId)
}
