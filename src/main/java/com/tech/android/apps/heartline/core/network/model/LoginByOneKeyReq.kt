/*
 * Request body for one-key login that carries only an access token.
 */
package com.tech.android.apps.heartline.core.network.model

data class LoginByOneKeyReq(
    val accessToken: String
)
