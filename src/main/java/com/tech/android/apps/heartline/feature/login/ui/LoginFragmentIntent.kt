/*
 * Declares the login screen's actions; LoginFragmentViewModel.processIntent routes each one by its
 * subtype.
 */
package com.tech.android.apps.heartline.feature.login.ui

import com.tech.android.apps.heartline.core.model.data.LoginDomainChannelType
import com.tech.android.apps.heartline.core.model.data.VerificationCodeScene

sealed interface LoginFragmentIntent {
    /**
     * The view model forwards only scene.value to the use case.
     */
    data class SendVerificationCode(
        val loginChannelType: LoginDomainChannelType,
        val account: String,
        val scene: VerificationCodeScene
    ) : LoginFragmentIntent
}
