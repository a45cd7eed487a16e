/*
 * Maps integer codes 0 to 4 to follow-relationship states and back.
 */
package com.tech.android.apps.heartline.core.model.data

enum class RelationshipStatus(val code: Int) {
    BLOCKED(0),       //拉黑
    FOLLOWING(1),     //关注中
    FOLLOWED(2),      //被关注
    MUTUAL_FOLLOW(3), //相互关注
    NO_FOLLOW(4),     //互未关注
    ;

    companion object {
        /**
         * Scans entries in order; an unmatched code such as 5 returns null.
         */
        fun fromCode(code: Int): RelationshipStatus? {
            return entries.find {
                it.code == code
            }
        }
    }
}
