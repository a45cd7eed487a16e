/*
 * Carries the email address and scene for requesting an email verification code.
 */
package com.tech.android.apps.heartline.core.network.model

data class SendEmailVerificationCodeReq(
    val email: String,
    val scene: String
)
