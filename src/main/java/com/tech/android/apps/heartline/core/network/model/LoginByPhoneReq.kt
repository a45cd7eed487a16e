/*
 * Request body for logging in with a phone number and its captcha.
 */
package com.tech.android.apps.heartline.core.network.model

data class LoginByPhoneReq(val phoneNumber: String, val captcha: String)
