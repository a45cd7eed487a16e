/*
 * Checks three model helpers in isolation: how CommodityData formats priceStr from unitPrice and
 * unitPriceType, how an external-payment code maps to a UnitPriceType, and how asResult turns a
 * Flowable into Result items. None of it needs an Android runtime.
 */
package com.tech.android.apps.heartline.core.model

import com.tech.android.apps.heartline.core.common.Result
import com.tech.android.apps.heartline.core.common.asResult
import com.tech.android.apps.heartline.core.model.data.CommodityCategoryType
import com.tech.android.apps.heartline.core.model.data.CommodityData
import com.tech.android.apps.heartline.core.model.data.UnitPriceType
import io.reactivex.rxjava3.core.Flowable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class CommodityPriceTest {

    /**
     * Fixes every field except the price and its unit type, which each assertion chooses.
     */
    private fun commodity(price: String, type: UnitPriceType) = CommodityData(
        id = "1", title = "t", categoryType = CommodityCategoryType.ExternalPayment.Virtual,
        unitPrice = BigDecimal(price), unitPriceType = type, quantity = "60",
    )

    @Test
    fun priceInCentsIsShownInYuanWithoutTrailingZeros() {
        // Cent divides by 100, so 1990 shows as 19.9 and 600 as 6 with no decimals. Yuan and Basic
        // keep the value and only drop trailing zeros, so 12.50 shows as 12.5.
        assertEquals("19.9", commodity("1990", UnitPriceType.ExternalPayment.Cent).priceStr)
        assertEquals("6", commodity("600", UnitPriceType.ExternalPayment.Cent).priceStr)
        assertEquals("12.5", commodity("12.50", UnitPriceType.ExternalPayment.Yuan).priceStr)
        assertEquals("100", commodity("100", UnitPriceType.VirtualCurrencyPayment.Basic).priceStr)
    }

    @Test
    fun unitPriceCodeIsTheOrdinal() {
        assertEquals(UnitPriceType.ExternalPayment.Cent, UnitPriceType.ExternalPayment.fromCode(0))
        assertEquals(UnitPriceType.ExternalPayment.Yuan, UnitPriceType.ExternalPayment.fromCode(1))
        // A code past the last ordinal gives null rather than throwing.
        assertEquals(null, UnitPriceType.ExternalPayment.fromCode(2))
    }

    @Test
    fun asResultStartsWithLoadingAndTurnsAnErrorIntoAnItem() {
        val error = IllegalStateException("boom")
        // The error after the item does not fail the stream: toList completes with Loading, then
        // Success(1), then Error carrying the same exception.
        val items = Flowable.just(1).concatWith(Flowable.error(error)).asResult().toList().blockingGet()
        assertEquals(listOf(Result.Loading, Result.Success(1), Result.Error(error)), items)
    }
}
