/*
 * Handles three call-teardown and notification steps using the call kit's shared context:
 * withdrawing outstanding signalling invites, sending a call-order message to the remote user, and
 * closing the signalling channel while returning the kit to idle. Each step runs its Rx chain on
 * the io scheduler and adds the subscription to one CompositeDisposable. Callbacks passed in run
 * on an io thread when the async work ends, but they run synchronously on the caller's thread when
 * there is nothing to do.
 */
package com.tech.android.apps.heartline.core.callkit.netease

import com.netease.lava.nertc.sdk.NERtcEx
import com.tech.android.apps.heartline.core.callkit.exception.CallKitError
import com.tech.android.apps.heartline.core.callkit.model.CallKitEvent
import com.tech.android.apps.heartline.core.callkit.netease.status.Idle
import com.tech.android.apps.heartline.core.imkit.IMKit
import com.tech.android.apps.heartline.core.imkit.exception.SignallingChannelException
import com.tech.android.apps.heartline.core.imkit.model.NetCallContent
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageDirect
import com.tech.android.apps.heartline.core.model.data.MessageType
import com.tech.android.apps.heartline.core.model.data.SessionType
import com.tech.android.apps.heartline.core.model.data.rtc.RTCCallStatus
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

internal class CallActionHelper(private val imKit: IMKit, private val callKit: NetEaseCallKit) {

    private val compositeDisposable = CompositeDisposable()

    fun cancelInvites(block: (() -> Unit)? = null) {
        Timber.d("Invoke method cancelInvites($block)")
        // The invites are copied into a list first, so the cancels cover the invites present now
        // and later changes to inviteList do not affect them.
        val existingInvites = callKit.context.inviteList.values.toList()
        // With no pending invites, the callback runs at once on the caller's thread.
        if (existingInvites.isEmpty()) {
            block?.invoke()
            return
        }
        // Each cancel reports its failure as a CallKitEvent.Error and then completes, so one
        // failed cancel neither stops the others nor skips the callback.
        val cancels = existingInvites.map {
            callKit.signallingManager.cancelInvite(
                it.channelInfo.channelId, it.accountId,
                it.requestId, it.extra
            ).doOnError { throwable ->
                if (throwable is SignallingChannelException) {
                    // Signalling failures are turned into a CallKitError that carries the
                    // exception's code and info; any other throwable is forwarded as it is.
                    callKit.callKitEventProcessor.onNext(
                        CallKitEvent.Error(
                            CallKitError(
                                throwable.code,
                                throwable.info
                            )
                        )
                    )
                } else {
                    callKit.callKitEventProcessor.onNext(CallKitEvent.Error(throwable))
                }
            }.onErrorComplete()
        }

        // The merge completes only after every cancel has finished, and doFinally then calls block
        // once, on completion or on dispose.
        Completable.merge(cancels)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doFinally {
                block?.invoke()
            }.subscribe(
                {},
                {
                    // Errors here are only logged; the callback still runs through doFinally.
                    Timber.e(it)
                },
                compositeDisposable
            )
    }

    fun sendCallOrder(callType: CallType, callStatus: RTCCallStatus) {
        // Without a remote user no message is sent, and userId must already be set or the !!
        // throws.
        val toId = callKit.context.remoteUserId ?: return
        val fromId = callKit.context.userId!!
        val content = NetCallContent(
            SessionType.P2P,
            callType,
            callStatus,
            ""
        )
        val msg = Message(
            type = MessageType.CALL_ORDER,
            direct = MessageDirect.Out,
            fromUserId = fromId,
            toUserId = toId,
            receivedTime = System.currentTimeMillis(),
            formattedTime = "",
            content = content
        )

        // A failed send is only logged, and the caller is not told.
        imKit.sendMessage(msg, resend = false)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({}, {
                Timber.e(it)
            }, compositeDisposable)
    }

    fun closeSignalChannel(block: ((Throwable?) -> Unit)? = null) {
        // With no channel to close, the status is forced to idle and success is reported
        // synchronously.
        if (callKit.context.channelInfo == null) {
            if (callKit.currentCallStatus !is Idle) {
                callKit.setCallStatus(callKit.idle)
                Timber.d("Channel has been cleared while calling status is not 'Idle'")
            }
            block?.invoke(null)
            return
        }
        Timber.d("Close signaling channel: ${callKit.context.channelInfo?.channelId}")
        // closeChannel finishes later, so block gets null on success or the error on an io thread
        // after this method has returned.
        callKit.signallingManager.closeChannel(
            callKit.context.channelInfo!!.channelId
        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    block?.invoke(null)
                },
                {
                    block?.invoke(it)
                },
                compositeDisposable
            )
        // The status goes to idle and the RTC channel is left right away, before the signalling
        // close has finished.
        callKit.setCallStatus(callKit.idle)
        NERtcEx.getInstance().leaveChannel()
    }
}
