package com.tech.android.apps.heartline.core.model.data

sealed interface UnitPriceType {
    enum class ExternalPayment : UnitPriceType {
        Cent,
        Yuan;
        companion object {
            fun fromCode(code: Int): ExternalPayment? {
                // The ordinal is the wire value: 0 gives Cent, 1 gives Yuan, anything else null.
                return entries.find { it.ordinal == code }
            }
        }
    }
    enum class VirtualCurrencyPayment : UnitPriceType {
        Basic
    }
}
