/*
 * Request body for logging in with an account name and password.
 */
package com.tech.android.apps.heartline.core.network.model

data class LoginByAccountReq(
    val account: String,
    val pwd: String
)
