/*
 * Request body for logging in with an email address and its captcha.
 */
package com.tech.android.apps.heartline.core.network.model

data class LoginByEmailReq(val email: String, val captcha: String)
