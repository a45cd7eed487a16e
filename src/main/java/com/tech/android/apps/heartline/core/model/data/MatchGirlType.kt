/*
 * Match types keyed by an explicit numeric code.
 */
package com.tech.android.apps.heartline.core.model.data

enum class MatchGirlType(val code: Int) {
    Destiny(0), //姻缘
    Video(1);   //视频介绍

    companion object {
        /**
         * Matches on the code field, not the ordinal; an unknown code such as 2 returns null.
         */
        fun fromCode(code: Int): MatchGirlType? {
            return MatchGirlType.entries.find { it.code == code }
        }
    }

}
