/*
 * Maps the integer codes 1 and 2 to balance change kinds.
 */
package com.tech.android.apps.heartline.core.model.data

enum class BalanceChangeType(val code: Int) {
    Consume(1),
    Recharge(2);

    companion object {
        /**
         * Searches entries in order, so 2 yields Recharge and an unmatched code such as 3 yields
         * null.
         */
        fun fromCode(code: Int): BalanceChangeType? = entries.find { it.code == code }
    }
}
