package com.tech.android.apps.heartline.core.data.repository

import io.reactivex.rxjava3.core.Completable

/**
 * Interface representing a repository for interacting with  VerificationCode.
 *
 */
interface VerificationCodeRepository {
    /**
     * scene is free text; both methods only complete or fail and return no code.
     */
    fun sendCodeToEmail(email: String, scene: String): Completable

    fun sendCodeToPhone(phone: String, scene: String): Completable
}
