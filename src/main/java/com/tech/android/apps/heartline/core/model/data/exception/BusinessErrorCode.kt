/*
 * Each code's desc becomes the message of BusinessLogicProcessError.
 */
package com.tech.android.apps.heartline.core.model.data.exception

enum class BusinessErrorCode(val desc: String) {
    AccountBalanceNotEnough("账户余额不足")
}
