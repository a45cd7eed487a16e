/*
 * Signalling failure whose localized message gives fixed texts for codes 10201 and 10202; other
 * codes read "[code]info", e.g. code 500 with info "busy" gives "[500]busy", and an empty info
 * falls back to a generic text.
 */
package com.tech.android.apps.heartline.core.imkit.exception

class SignallingChannelException(val code: Int, val info: String) : Throwable("Info - $info, Code - $code") {
    override fun getLocalizedMessage(): String = when (code) {
            10201 -> "对方不在线，暂时无法接听" // 对端离线
            10202 -> "对方暂时无法接通"
            else -> "[${code}]${info.ifEmpty { "信令异常" }}"
        }
}
