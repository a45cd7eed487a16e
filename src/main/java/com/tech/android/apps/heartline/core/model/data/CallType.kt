/*
 * Lists the call kinds with fixed integer codes starting at 1, so the codes do not depend on
 * declaration order.
 */
package com.tech.android.apps.heartline.core.model.data

enum class CallType(val code: Int, val desc: String) {
    AUDIO(1, "语音"),
    VIDEO(2, "视频"),
    CUSTOM(3, "自定义");

    companion object {
        /**
         * An unknown code such as 0 or 4 gives null.
         */
        fun fromCode(code: Int): CallType? {
            return entries.find { it.code == code }
        }
    }
}
