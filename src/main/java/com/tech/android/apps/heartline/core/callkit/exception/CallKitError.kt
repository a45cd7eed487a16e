/*
 * Defines call error codes and an error whose base message keeps both code and info, while its
 * localized message does not.
 */
package com.tech.android.apps.heartline.core.callkit.exception

const val USER_NOT_JOINED_ERROR = 10001
const val CHANNEL_IS_CLOSED = 10002

class CallKitError(
    val code: Int,
    val info: String,
) : Throwable("Info - $info, Code - $code") {

    override fun getLocalizedMessage(): String {
            // CHANNEL_IS_CLOSED ignores info and gives fixed text; otherwise code 500 with empty
            // info becomes "[500]" plus the fallback text.
            return if (code == CHANNEL_IS_CLOSED) {
                "房间已关闭"
            } else {
                val tip = info.ifEmpty { "通话异常" }
                "[$code]$tip"
            }
    }
}
