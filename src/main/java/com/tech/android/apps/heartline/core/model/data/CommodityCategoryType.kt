/*
 * Puts two payment-category enums under one sealed interface, so a when over CommodityCategoryType
 * can handle both, and each enum looks up its entry by declaration position.
 */
package com.tech.android.apps.heartline.core.model.data

sealed interface CommodityCategoryType {
    enum class VirtualCurrencyPayment(val desc: String): CommodityCategoryType {
        VIDEO("视频"),
        AUDIO("语音"),
        TEXT("文字"),
        GIFT("礼物"),
        VIRTUAL_CURRENCY("虚拟货币"),
        VIP("女生开通VIP");
        companion object {
            /**
             * The code is the 0-based ordinal, so 0 gives VIDEO, 5 gives VIP and 6 gives null, and
             * reordering the entries changes the mapping.
             */
            fun fromCode(code: Int): VirtualCurrencyPayment? {
                return entries.find { it.ordinal == code }
            }
        }
    }
    enum class ExternalPayment(val desc: String): CommodityCategoryType {
        Virtual("充值虚拟币"),
        VIP("购买VIP"),
        SVIP("购买SVIP");
        companion object {
            /**
             * Same ordinal lookup: 2 gives SVIP and 3 gives null.
             */
            fun fromCode(code: Int): ExternalPayment? {
                return entries.find { it.ordinal == code }
            }
        }
    }
}
