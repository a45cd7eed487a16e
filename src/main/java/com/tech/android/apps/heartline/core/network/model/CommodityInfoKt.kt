/*
 * Converts a network commodity into CommodityData, decoding its integer codes with the table that
 * matches the payment kind the caller passes.
 */
@file:JvmName("CommodityInfoKt")

package com.tech.android.apps.heartline.core.network.model

import com.tech.android.apps.heartline.core.model.data.CommodityCategoryType
import com.tech.android.apps.heartline.core.model.data.CommodityData
import com.tech.android.apps.heartline.core.model.data.UnitPriceType

fun CommodityInfo.toExternalModel(
    type: CommodityCategoryType,
): CommodityData {
    // Only the subtype of type is checked here; its own values are not used.
    val (commodityCategoryType, unitPriceType) = when (type) {
        is CommodityCategoryType.ExternalPayment -> {
            // The !! makes an unmatched category or price-unit code throw instead of yielding
            // null.
            CommodityCategoryType.ExternalPayment.fromCode(code = this.category)!! to
                    UnitPriceType.ExternalPayment.fromCode(code = this.unitPriceType)!!
        }
        is CommodityCategoryType.VirtualCurrencyPayment -> {
            // Virtual currency ignores this.unitPriceType and always uses Basic.
            CommodityCategoryType.VirtualCurrencyPayment.fromCode(code = this.category)!! to
                    UnitPriceType.VirtualCurrencyPayment.Basic
        }
    }

    // toBigDecimal throws on non-numeric text, so "9.99" parses but "" fails; a null quantity
    // becomes an empty string.
    return CommodityData(
        id = this.commodityId,
        title = this.title,
        categoryType = commodityCategoryType,
        unitPrice = this.unitPrice.toBigDecimal(),
        unitPriceType = unitPriceType,
        quantity = this.quantity ?: "",
        validityPeriod = this.validityPeriod,
        validityPeriodUnit = this.validityPeriodUnit,
    )
}
