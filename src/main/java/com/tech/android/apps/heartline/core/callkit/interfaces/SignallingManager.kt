/*
 * Wraps signalling as Rx operations: online and offline channel notifications plus channel
 * lifecycle. Creating and joining a channel return a SignallingState in a Single; leaving, closing
 * and the invitation answers return Completable. Invitation calls are keyed by channel id, the
 * other party's account id and a request id from createInviteRequestId.
 */
package com.tech.android.apps.heartline.core.callkit.interfaces

import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.tech.android.apps.heartline.core.callkit.netease.SignallingState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface SignallingManager {
    /**
     * 注册在线通知和离线通知
     */
    fun registerNotificationObservers(register: Boolean)

    /**
     * Online events arrive one at a time while offline ones arrive as lists, so consumers must
     * handle batches.
     */
    fun observeOnlineNotification(): Flowable<ChannelCommonEvent>

    fun observeOfflineNotification(): Flowable<List<ChannelCommonEvent>>

    fun callUser(accountId: String, callType: Int, extra: String? = null): Completable

    fun createChannel(
        callType: Int,
        channelId: String? = null,
        extra: String? = null
    ): Single<SignallingState>

    fun createInviteRequestId(): String

    fun joinChannel(channelId: String, extra: String? = null): Single<SignallingState>

    fun leaveChannel(channelId: String, extra: String? = null): Completable

    fun closeChannel(channelId: String, extra: String? = null): Completable

    /**
     * Joining and accepting are one operation, so the callee enters the channel in the same step
     * it answers.
     */
    fun joinChannelAndAcceptInvite(
        channelId: String,
        inviterAccountId: String,
        inviteRequestId: String,
        extra: String? = null
    ): Completable

    fun rejectInvite(
        channelId: String,
        inviterAccountId: String,
        inviteRequestId: String,
        extra: String? = null
    ): Completable

    /**
     * cancelInvite names the invited account, whereas accept and reject name the inviter.
     */
    fun cancelInvite(
        channelId: String,
        invitedAccountId: String,
        inviteRequestId: String,
        extra: String? = null
    ): Completable
}
