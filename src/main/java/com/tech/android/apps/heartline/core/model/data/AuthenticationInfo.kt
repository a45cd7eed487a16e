/*
 * Two verification flags, real-name and real-person, both false by default.
 */
package com.tech.android.apps.heartline.core.model.data

data class AuthenticationInfo(
    val isRealName: Boolean = false,
    val isRealPerson: Boolean = false,
)
