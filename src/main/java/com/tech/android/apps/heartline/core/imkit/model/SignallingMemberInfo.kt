/*
 * Pairs an optional account ID with a numeric uid.
 */
package com.tech.android.apps.heartline.core.imkit.model

data class SignallingMemberInfo(
    val accountId: String? = "",
    val uid: Long = -1
)
