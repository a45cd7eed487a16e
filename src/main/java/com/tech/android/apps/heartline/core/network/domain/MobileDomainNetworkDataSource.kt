/*
 * Declares sending a phone verification code for a given scene as a Completable.
 */
package com.tech.android.apps.heartline.core.network.domain

import io.reactivex.rxjava3.core.Completable

interface MobileDomainNetworkDataSource {

    fun sendVerificationCodeToPhone(
        phone: String,
        scene: String
    ): Completable

}
