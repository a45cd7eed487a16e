/*
 * Login-registration screen actions; Login carries the channel type, the target account and the
 * verification code.
 */
package com.tech.android.apps.heartline.feature.login.ui

import com.tech.android.apps.heartline.core.model.data.LoginDomainChannelType

sealed interface LoginRegistrationActivityIntent {
    data class Login(
        val loginChannelType: LoginDomainChannelType,
        val target: String,
        val code: String
    ) : LoginRegistrationActivityIntent
}
