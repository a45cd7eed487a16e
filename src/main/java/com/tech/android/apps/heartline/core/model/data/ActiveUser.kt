/*
 * Bundles a user's identity, online status, profile details, level, authentication and VIP state;
 * allowSayHi is false unless a caller passes true.
 */
package com.tech.android.apps.heartline.core.model.data

data class ActiveUser(
    val id: String,
    val uid: String,
    val nickname: String,
    val avatarUrl: String,
    val onlineStatus: Boolean,
    val gender: Gender,
    val age: Int,
    val occupation: List<String>,
    val slogan: String,
    val level: Int,
    val authenticationInfo: AuthenticationInfo,
    val vipState: VipState,
    val allowSayHi: Boolean=false,
)
