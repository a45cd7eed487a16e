/*
 * Maps integer user status codes to enum entries.
 */
package com.tech.android.apps.heartline.core.network.model

enum class UserStatus(val code: Int) {

    Delete(0),

    Disable(1),

    Enable(2),

    ;

    companion object {

        /**
         * Searches entries in order; a code matching none, such as 3, gives null.
         */
        fun fromCode(code: Int): UserStatus? = UserStatus.entries.find { it.code == code }
    }
}
