/*
 * Handles requests while an incoming invitation is pending. Requests that do not fit this state
 * fail at once with a CallKitError. Accepting joins the signalling channel and then, for
 * one-to-one calls, fetches a token and joins the RTC channel. Rejecting stops the timeout and
 * declines through the signalling manager. A timeout returns the call kit to idle and emits
 * CalledTimeout. Accept, reject and timeout all read callKit.context.inviteInfo, which must
 * already be set.
 */
package com.tech.android.apps.heartline.core.callkit.netease.status

import com.tech.android.apps.heartline.core.callkit.exception.CallKitError
import com.tech.android.apps.heartline.core.callkit.model.CallKitEvent
import com.tech.android.apps.heartline.core.callkit.netease.NetEaseCallKit
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.rtc.toExternalModel
import io.reactivex.rxjava3.core.Completable

/**
 * Holds no state of its own. The single NetEaseCallKit reference supplies the shared context, the
 * managers, the other states and status switching.
 */
class Called internal constructor(
    private val callKit: NetEaseCallKit
) : CallStatus {

    override fun callToUser(
        userId: String,
        callType: CallType,
        extra: String?
    ): Completable {
        // Starting any call fails with code 20003 in this state, and groupCall below returns the
        // same error.
        return Completable.error(
            CallKitError(20003, "\u6b63\u5728\u88ab\u547c\u53eb\uff0c\u4e0d\u80fd\u53d1\u8d77\u547c\u53eb")
        )
    }

    override fun groupCall(
        userIds: List<String>,
        groupId: String?,
        type: Int,
        extra: String?
    ): Completable {
        return Completable.error(
            CallKitError(20003, "\u6b63\u5728\u88ab\u547c\u53eb\uff0c\u4e0d\u80fd\u53d1\u8d77\u547c\u53eb")
        )
    }

    override fun groupInvite(
        userIds: List<String>,
        groupId: String?,
        extra: String?
    ): Completable {
        return Completable.error(CallKitError(20031, "\u53ea\u80fd\u5728\u901a\u8bdd\u4e2d\u9080\u8bf7"))
    }

    override fun cancelInvite(): Completable {
        return Completable.error(
            CallKitError(20015, "\u672a\u53d1\u8d77\u901a\u8bdd\uff0c\u4e0d\u80fd\u53d6\u6d88")
        )
    }

    override fun acceptInvite(): Completable {
        // If inviteInfo is null, this throws IllegalStateException directly from acceptInvite,
        // before any Completable exists, rather than as an Rx error.
        val inviteInfo = callKit.context.inviteInfo
            ?: error("CallKit context field inviteInfo is null when invoke method 'acceptInvite'")
        // The inviter is recorded as the remote peer before the join is even subscribed, so it
        // stays set even if joining fails.
        callKit.context.remoteUserId = inviteInfo.fromAccountId
        return callKit.signallingManager.joinChannelAndAcceptInvite(
            inviteInfo.channelBaseInfo.channelId,
            inviteInfo.fromAccountId,
            inviteInfo.requestId,
            inviteInfo.customInfo
        ).andThen(Completable.defer {
            // defer makes this branch read the context only after the signalling step completes,
            // not when acceptInvite is called.
            if (callKit.context.isGroupCall) {
                Completable.complete()
            } else {
                // A one-to-one call needs channelInfo by this point. A null value throws inside
                // defer, which surfaces as an error of the returned Completable.
                val channelInfo = callKit.context.channelInfo!!
                // The token is fetched for the channel's type, then passed to joinRtcChannel with
                // the channel name and callKit.context.userId, which must be non-null.
                callKit.tokenFetcher.fetchToken(
                    channelInfo.channelType.toExternalModel()
                ).flatMapCompletable { token ->
                    Completable.create { emitter ->
                        callKit.rtcClient.joinRtcChannel(
                            channelInfo.channelName,
                            callKit.context.userId!!,
                            token
                        ) { exception ->
                            if (exception == null) {
                                // The callback signals success with a null exception, and any
                                // non-null exception becomes the Completable's error.
                                emitter.onComplete()
                            } else {
                                emitter.onError(exception)
                            }
                        }
                    }
                }.onErrorResumeNext {
                    Completable.error(it)
                }
            }
        })
    }

    override fun rejectInvite(): Completable {
        // The timeout is cancelled first so onTimeout cannot fire after a decline, even when the
        // inviteInfo check below then throws.
        callKit.timeoutHandler.cancel()
        val inviteInfo = callKit.context.inviteInfo
            ?: error("CallKit context field inviteInfo is null when invoke method 'rejectInvite'")
        return callKit.signallingManager.rejectInvite(
            inviteInfo.channelBaseInfo.channelId,
            inviteInfo.fromAccountId,
            inviteInfo.requestId,
            inviteInfo.customInfo
        )
    }

    override fun hangup(): Completable {
        return Completable.error(
            CallKitError(20007, "\u6b63\u5728\u88ab\u547c\u53eb\uff0c\u4e0d\u80fd\u6302\u65ad")
        )
    }

    override fun leaveCall(): Completable {
        return Completable.error(
            CallKitError(20011, "\u672a\u8fdb\u884c\u901a\u8bdd\uff0c\u4e0d\u80fd\u79bb\u5f00")
        )
    }

    override fun switchCallType(callType: CallType): Completable {
        return Completable.error(
            CallKitError(20027, "\u53ea\u80fd\u5728\u547c\u53eb\u8fc7\u7a0b\u4e2d\u5207\u6362")
        )
    }

    override fun onTimeout() {
        // The kit switches to idle before the event is emitted, so observers of CalledTimeout
        // already see the idle state. inviteInfo must still be set here.
        callKit.setCallStatus(callKit.idle)
        callKit.callKitEventProcessor.onNext(
            CallKitEvent.CalledTimeout(
                callKit.context.inviteInfo!!.fromAccountId
            )
        )
    }
}
