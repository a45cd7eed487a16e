/*
 * Gender values with numeric codes; fromCode returns null, not UNKNOWN, for codes with no match.
 */
package com.tech.android.apps.heartline.core.model.data

/**
 * 性别
 */
enum class Gender(val code: Int, val desc: String) {
    MALE(1, "男"),
    FEMALE(2, "女"),
    UNKNOWN(0, "");

    companion object {
        fun fromCode(code: Int) = values().associateBy(Gender::code)[code]
    }
}
