/*
 * Models a purchasable item and derives its display text from unitPrice according to its payment
 * type. External prices in cents are divided by 100, while yuan and virtual-currency prices are
 * used as they are; every branch then passes through removeTrailingZeros, and the getter
 * recomputes the text on each access.
 */
package com.tech.android.apps.heartline.core.model.data

import com.tech.android.apps.heartline.core.model.data.ext.removeTrailingZeros
import java.math.BigDecimal

data class CommodityData(
    val id: String,
    val title: String,
    val categoryType: CommodityCategoryType,
    val unitPrice: BigDecimal,
    val unitPriceType: UnitPriceType,
    val quantity: String,
    var checked: Boolean = false,
    val validityPeriod: Int? = null,
    val validityPeriodUnit: Int? = null,
) {
    val priceStr: String get() {
        return when (unitPriceType) {
            is UnitPriceType.ExternalPayment -> {
                when (unitPriceType) {
                    UnitPriceType.ExternalPayment.Cent -> {
                        // Dividing by 100 always gives an exact, terminating decimal, so divide
                        // without a scale cannot throw; for example, 1990 becomes 19.9.
                        val newPrice = unitPrice.divide(BigDecimal("100"))
                        newPrice.removeTrailingZeros()
                    }                    UnitPriceType.ExternalPayment.Yuan -> {
                        unitPrice.removeTrailingZeros()
                    }
                }
            }
            is UnitPriceType.VirtualCurrencyPayment -> {
                unitPrice.removeTrailingZeros()
            }
        }
    }

}
