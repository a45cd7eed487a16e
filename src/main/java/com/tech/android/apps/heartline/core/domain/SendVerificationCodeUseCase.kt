/*
 * Requests a verification code by email or by phone, choosing the repository call from the channel
 * type in Params. The scene string is passed through unchanged.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.VerificationCodeRepository
import com.tech.android.apps.heartline.core.model.data.LoginDomainChannelType
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class SendVerificationCodeUseCase @Inject constructor(
    private val repository: VerificationCodeRepository
) {
    data class Params(
        val type: LoginDomainChannelType,
        val target: String,
        val scene: String
    )

    fun invoke(params: Params): Completable {
        /**
         * Any other channel type throws IllegalStateException when invoke is called, rather than
         * returning a failing Completable, so callers must catch it directly.
         */
        return when {
            params.type == LoginDomainChannelType.ByEmail -> {
                repository.sendCodeToEmail(params.target, params.scene)
            }
            params.type == LoginDomainChannelType.ByMobilePhoneNumber -> {
                repository.sendCodeToPhone(params.target, params.scene)
            }
            else -> error("Unsupported channel type for send verification code: ${params.type}")
        }
    }
}
