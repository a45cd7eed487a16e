/*
 * Carries the phone number and scene for requesting a phone verification code.
 */
package com.tech.android.apps.heartline.core.network.model

data class SendPhoneVerificationCodeReq(
    val phoneNumber: String,
    val scene: String
)
