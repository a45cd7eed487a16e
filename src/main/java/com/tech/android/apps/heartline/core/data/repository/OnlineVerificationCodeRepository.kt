/*
 * Sends verification codes by email or by phone. Each request and its scene go straight to the
 * network data source, and the returned Completable completes or fails just as that call does.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * Online [VerificationCodeRepository] implementation.
 *
 */
class OnlineVerificationCodeRepository @Inject constructor(
    private val networkDatasource: HlNetworkDataSource
) : VerificationCodeRepository {

    override fun sendCodeToEmail(email: String, scene: String): Completable {
        return networkDatasource.sendVerificationCodeToEmail(email,scene)
    }

    override fun sendCodeToPhone(phone: String, scene: String): Completable {
        return networkDatasource.sendVerificationCodeToPhone(phone,scene)
    }
}
