/*
 * Logout reasons, each carrying a user-facing message.
 */
package com.tech.android.apps.heartline.core.model.data

enum class LogoutReason(val desc: String) {
    TOKEN_EXPIRED("登录状态已过期，请重新登录"),
    KICK_OUT("您的账号已在其他客户端登录"),
    KICK_BY_OTHER_CLIENT("您已退出登录"),
    PASSWORD_CHANGED("密码已修改，请重新登录");

    companion object {
        /**
         * Matches by ordinal: code 0 gives TOKEN_EXPIRED and code 4 gives null, so reordering the
         * constants changes the mapping.
         */
        fun fromCode(code: Int): LogoutReason? {
            return LogoutReason.entries.find { it.ordinal == code }
        }
    }
}
