/*
 * Login response holding the user info and session token, mapped by toExternalData.
 */
package com.tech.android.apps.heartline.core.network.model

data class LoginResp(
    val user: UserInfoResp,
    val token: String
)
