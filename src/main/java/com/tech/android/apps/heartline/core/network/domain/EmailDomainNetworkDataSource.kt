/*
 * Declares sending an email verification code for a given scene as a Completable.
 */
package com.tech.android.apps.heartline.core.network.domain

import io.reactivex.rxjava3.core.Completable

interface EmailDomainNetworkDataSource {

    fun sendVerificationCodeToEmail(
        email: String,
        scene: String
    ): Completable

}
