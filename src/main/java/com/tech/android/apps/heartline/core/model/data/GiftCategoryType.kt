/*
 * Gift categories; fromCode matches the ordinal, so 0 is Video, 3 is Gift, and others give null.
 */
package com.tech.android.apps.heartline.core.model.data

enum class GiftCategoryType(val desc: String) {
    Video("视频"),
    Audio("语音"),
    Text("文字"),
    Gift("礼物");

    companion object {
        fun fromCode(code: Int) = values().find {
            it.ordinal == code
        }
    }
}
