/*
 * Acts as the in-call state of the call kit's status machine. While a call is in progress,
 * attempts to start, cancel, accept or reject a call fail with a CallKitError and send nothing.
 * hangup stops the timeout, cancels every outstanding invite over signalling, then closes the
 * signal channel. leaveCall leaves the RTC and signalling channels and always drops back to the
 * idle status. onTimeout picks between cancelling invites and a blocking hangup, depending on
 * whether the call is a group call.
 */
package com.tech.android.apps.heartline.core.callkit.netease.status

import com.netease.lava.nertc.sdk.NERtcEx
import com.tech.android.apps.heartline.core.callkit.exception.CallKitError
import com.tech.android.apps.heartline.core.callkit.model.CallKitEvent
import com.tech.android.apps.heartline.core.callkit.netease.NetEaseCallKit
import com.tech.android.apps.heartline.core.model.data.CallType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class InCall internal constructor(private val callKit: NetEaseCallKit) : CallStatus {

    /**
     * Fails with code 20004 at once, because a new call cannot start during a call.
     */
    override fun callToUser(userId: String, callType: CallType, extra: String?): Completable {
        return Completable.error(
            CallKitError(
                20004,
                "已在通话中，不能再次呼叫"
            )
        )
    }

    /**
     * Shares code 20004 with callToUser, so callers cannot tell the one-to-one rejection from the
     * group one.
     */
    override fun groupCall(
        userIds: List<String>,
        groupId: String?,
        type: Int,
        extra: String?
    ): Completable {
        return Completable.error(
            CallKitError(
                20004,
                "已在通话中，不能再次呼叫"
            )
        )
    }

    override fun groupInvite(
        userIds: List<String>,
        groupId: String?,
        extra: String?
    ): Completable {
        // Inviting is allowed only in group mode; otherwise it fails with 20032. In group mode it
        // completes without any signalling from this state.
        if (!callKit.context.isGroupCall) {
            return Completable.error(CallKitError(20032, "只能在多人呼叫模式下邀请"))
        }
        return Completable.complete()
    }

    override fun cancelInvite(): Completable {
        return Completable.error(
            CallKitError(
                20016,
                "已经在通话中了，不能取消"
            )
        )
    }

    override fun acceptInvite(): Completable {
        return Completable.error(
            CallKitError(
                20020,
                "不存在需要接通的呼叫"
            )
        )
    }

    override fun rejectInvite(): Completable {
        return Completable.error(
            CallKitError(
                20024,
                "不存在需要拒绝的呼叫"
            )
        )
    }

    override fun hangup(): Completable {
        // The timeout is cancelled before any work is deferred, so onTimeout cannot fire while
        // invites are being cancelled.
        callKit.timeoutHandler.cancel()
        // The work runs only on subscription. The invite map is copied by toList, and the inner
        // subscription is tied to the emitter, so disposing the result also stops the
        // cancellations.
        return Completable.create { emitter ->
            Completable.merge(callKit.context.inviteList.values.toList().map { signalInfo ->
                callKit.signallingManager.cancelInvite(
                    signalInfo.channelInfo.channelId,
                    signalInfo.accountId,
                    signalInfo.requestId,
                    signalInfo.extra
                )
                    .doOnError {
                        // Each failed cancelInvite is reported as an Error event and then
                        // swallowed by onErrorComplete, so one failure neither aborts the merge
                        // nor skips the remaining invites.
                        callKit.callKitEventProcessor.onNext(
                            CallKitEvent.Error(it)
                        )
                    }
                    .onErrorComplete()
            }).subscribeOn(
                Schedulers.io()
            ).observeOn(
                Schedulers.io()
            ).subscribeBy(
                onError = {
                    callKit.callKitEventProcessor.onNext(
                        CallKitEvent.Error(
                            it
                        )
                    )
                    emitter.onComplete()
                },
                onComplete = {
                    callKit.callActionHelper.closeSignalChannel {
                        // The Completable completes only when closeSignalChannel runs this
                        // callback; until then the caller keeps waiting.
                        emitter.onComplete()
                    }
                }
            ).let { emitter.setDisposable(it) }
        }
    }

    override fun leaveCall(): Completable {
        // The channel id is read before leaving; a null id becomes an empty string when passed to
        // signalling.
        val channelName = callKit.context.channelInfo?.channelId
        // The RTC channel is left as soon as leaveCall is called, not when the Completable is
        // subscribed.
        NERtcEx.getInstance().leaveChannel()
        return callKit.signallingManager.leaveChannel(channelName.orEmpty())
            .observeOn(Schedulers.io())
            .doFinally {
                // doFinally resets the status to idle whether the signalling leave succeeds, fails
                // or is disposed.
                callKit.setCallStatus(callKit.idle)
            }
    }

    override fun switchCallType(callType: CallType): Completable {
        // Completes without changing anything.
        return Completable.complete()
    }

    override fun onTimeout() {
        if (callKit.context.isGroupCall) {
            // A group call only cancels the pending invites and stays in the call.
            callKit.callActionHelper.cancelInvites()
        } else {
            // A one-to-one call hangs up and blocks the calling thread until hangup terminates;
            // after that, CallEnd with "timeout" is emitted.
            hangup().doFinally {
                callKit.callKitEventProcessor.onNext(CallKitEvent.CallEnd("timeout"))
            }.blockingSubscribe()
        }
    }
}
