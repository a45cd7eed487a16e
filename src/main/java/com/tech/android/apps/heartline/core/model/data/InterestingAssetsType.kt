/*
 * Maps integer codes to media kinds: fromCode(1) gives Video, and unknown codes give null.
 */
package com.tech.android.apps.heartline.core.model.data

enum class InterestingAssetsType(val code: Int) {
    Image(0), Video(1);

    companion object {
        fun fromCode(code: Int): InterestingAssetsType? {
            return entries.firstOrNull { it.code == code }
        }
    }
}
