/*
 * Declares call operations in caller terms: plain strings and CallActionType replace request
 * bodies, actions with no data return Completable, and the channel tokens come back as
 * Single<String> where the Retrofit API returns CallTokenInfoResp.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.model.data.CallActionType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface CallServiceDomainNetworkDataSource {

    fun analyzeVideoSnapshotForPorn(url: String, remoteUserId: String): Completable

    fun checkAudioCallArePossible(
        type: CallActionType,
        remoteUserId: String
    ): Completable

    fun checkVideoCallArePossible(
        type: CallActionType,
        remoteUserId: String
    ): Completable

    /**
     * Unlike the check methods, order creation takes a channelId.
     */
    fun createOneMinuteAudioCallOrder(
        remoteUserId: String,
        channelId: String
    ): Completable

    fun createOneMinuteVideoCallOrder(
        remoteUserId: String,
        channelId: String
    ): Completable

    fun fetchRtcAudioChannelToken(): Single<String>

    fun fetchRtcVideoChannelToken(): Single<String>

    fun fetchSnapshotCheckingTimeIntervals(): Single<List<Int>>

}
