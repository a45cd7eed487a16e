/*
 * Handles requests when no call is active. Only callToUser does real work: it marks a one-to-one
 * call, records the peer, switches the kit to calling and asks the signalling manager to ring the
 * user. Operations that need an existing call fail with a CallKitError, and onTimeout only logs an
 * error.
 */
package com.tech.android.apps.heartline.core.callkit.netease.status

import com.tech.android.apps.heartline.core.callkit.exception.CallKitError
import com.tech.android.apps.heartline.core.callkit.model.CallKitEvent
import com.tech.android.apps.heartline.core.callkit.netease.NetEaseCallKit
import com.tech.android.apps.heartline.core.imkit.exception.SignallingChannelException
import com.tech.android.apps.heartline.core.model.data.CallType
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class Idle internal constructor(
    private val callKit: NetEaseCallKit
) : CallStatus {

    override fun callToUser(
        userId: String,
        callType: CallType,
        extra: String?
    ): Completable {
        // The context is updated and the status switched before the signalling request is
        // subscribed. As a result, the kit is already calling when callToUser returns, whether or
        // not the Completable later succeeds.
        callKit.context.isGroupCall = false
        callKit.context.remoteUserId = userId
        callKit.setCallStatus(callKit.calling)
        // The signalling layer receives callType.code rather than the enum itself.
        return callKit.signallingManager.callUser(userId, callType.code, extra)
            .onErrorResumeNext {
                // Only a SignallingChannelException is inspected, and any other error passes
                // through unchanged.
                if (it !is SignallingChannelException) {
                    return@onErrorResumeNext Completable.error(it)
                }

                // Unreachable peers are reported as events instead of failing the call
                when (it.code.toShort()) {
                    // Codes are compared after toShort, so only their low 16 bits count. For
                    // example, 10201 emits PeerUserOffline and completes normally, and 75737
                    // (10201 + 65536) would match the same way.
                    10201.toShort() -> {
                        callKit.callKitEventProcessor.onNext(CallKitEvent.PeerUserOffline)
                        Completable.complete()
                    }
                    10202.toShort() -> {
                        callKit.callKitEventProcessor.onNext(CallKitEvent.PeerUserPushUnreachable)
                        Completable.complete()
                    }
                    else -> {
                        // Any other code fails the Completable with the original exception, and
                        // the status stays at calling.
                        Completable.error(it)
                    }
                }
            }
    }

    override fun groupCall(
        userIds: List<String>,
        groupId: String?,
        type: Int,
        extra: String?
    ): Completable {
        Timber.d("Group call not yet implemented")
        return Completable.complete()
    }

    override fun groupInvite(
        userIds: List<String>,
        groupId: String?,
        extra: String?
    ): Completable {
        Timber.d("Group invite not yet implemented")
        return Completable.complete()
    }

    override fun cancelInvite(): Completable {
        return Completable.error(
            CallKitError(20013, "\u672a\u5728\u901a\u8bdd\u4e2d\uff0c\u4e0d\u80fd\u53d6\u6d88")
        )
    }

    override fun acceptInvite(): Completable {
        return Completable.error(
            CallKitError(20017, "\u4e0d\u5b58\u5728\u9700\u8981\u63a5\u901a\u7684\u901a\u8bdd")
        )
    }

    override fun rejectInvite(): Completable {
        return Completable.error(CallKitError(20021, "\u672a\u6536\u5230\u901a\u8bdd\u9080\u8bf7"))
    }

    override fun hangup(): Completable {
        return Completable.error(
            CallKitError(20005, "\u4e0d\u5b58\u5728\u9700\u8981\u6302\u65ad\u7684\u901a\u8bdd")
        )
    }

    override fun leaveCall(): Completable {
        return Completable.error(
            CallKitError(20009, "\u672a\u5728\u901a\u8bdd\u4e2d\uff0c\u4e0d\u80fd\u79bb\u5f00")
        )
    }

    override fun switchCallType(callType: CallType): Completable {
        return Completable.error(
            CallKitError(20025, "\u53ea\u80fd\u5728\u547c\u53eb\u8fc7\u7a0b\u4e2d\u5207\u6362")
        )
    }

    override fun onTimeout() {
        // A timeout is not expected in this state, so it is only logged and no state changes.
        Timber.e("onTimeout shouldn't be triggerred in idle status")
    }
}
