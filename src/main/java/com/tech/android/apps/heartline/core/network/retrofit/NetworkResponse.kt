/*
 * Wraps a response envelope of a numeric code, a message, an optional payload of type T and
 * optional field-level errors. mapToData unwraps the payload, and the companion defines named
 * values to compare against code.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.model.data.exception.FieldError
import com.tech.android.apps.heartline.core.model.data.exception.NetworkApiException

data class NetworkResponse<T>(
    val code: Long,
    val message: String,
    val data: T?,
    val details: List<FieldError>?
) {

    @Throws(IllegalStateException::class, NetworkApiException::class)
    fun mapToData(): T {
        // Only null data raises the error, since code is not checked here: a failure code with
        // non-null data still returns that data, while null data throws IllegalStateException
        // whose message includes code and message.
        return data ?: error("Network response data is null. Code: $code, Message: $message")
    }

    companion object {
        const val CODE_SUCCESS = 1010000L
        const val CODE_FAILED = 1012001L
        const val CODE_UNKNOWN_EXCEPTION = 1010200L
        const val CODE_ILLEGAL_ARGUMENT = 1011600L
        const val CODE_TOKEN_EXPIRED = 1217001L

        // 通话钱包余额不足
        const val CODE_USER_BALANCE_INSUFFICIENT_CALL = 1117002L

        // 被通话钱包余额不足
        const val CODE_USER_BALANCE_INSUFFICIENT_CALLED = 1117003L

        const val CODE_USER_HAS_NEVER_BEEN_AUTHENTICATED_OF_REAL_PERSON = 1300001L

        const val CODE_JUST_VIP_USER_CAN_RECEIVE_DIAMONDS = 1217004L
        const val CODE_USER_ALREADY_RECEIVE_VIP_DIAMONDS_TODAY = 1217005L
    }
}
