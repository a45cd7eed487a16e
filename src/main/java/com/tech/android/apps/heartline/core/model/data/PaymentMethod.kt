/*
 * Lists the three payment kinds a PaymentConfig can carry.
 */
package com.tech.android.apps.heartline.core.model.data

enum class PaymentMethod {
    WeChatPay,
    Alipay,
    VirtualCurrency;
}
