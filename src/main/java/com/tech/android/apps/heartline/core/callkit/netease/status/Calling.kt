/*
 * Handles requests while an outgoing call is ringing the peer. Starting another call, accepting,
 * rejecting and leaving fail with a CallKitError. Cancelling and hanging up share one path: stop
 * the timeout, cancel the invites and, when channel info exists, send a Cancel order and close the
 * signal channel before completing. A timeout runs similar steps with a Timeout order and then
 * emits CallingTimeout.
 */
package com.tech.android.apps.heartline.core.callkit.netease.status

import com.tech.android.apps.heartline.core.callkit.exception.CallKitError
import com.tech.android.apps.heartline.core.callkit.model.CallKitEvent
import com.tech.android.apps.heartline.core.callkit.netease.NetEaseCallKit
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.rtc.RTCCallStatus
import com.tech.android.apps.heartline.core.model.data.rtc.toExternalModel
import io.reactivex.rxjava3.core.Completable

class Calling internal constructor(
    private val callKit: NetEaseCallKit
) : CallStatus {

    override fun callToUser(
        userId: String,
        callType: CallType,
        extra: String?
    ): Completable {
        return Completable.error(CallKitError(20002, "\u5df2\u5728\u901a\u8bdd\u4e2d"))
    }

    override fun groupCall(
        userIds: List<String>,
        groupId: String?,
        type: Int,
        extra: String?
    ): Completable {
        return Completable.error(CallKitError(20002, "\u5df2\u5728\u901a\u8bdd\u4e2d"))
    }

    override fun groupInvite(
        userIds: List<String>,
        groupId: String?,
        extra: String?
    ): Completable {
        return Completable.complete()
    }

    override fun cancelInvite(): Completable {
        // With create, nothing runs until subscription, and every subscription repeats the whole
        // sequence.
        return Completable.create {
            callKit.timeoutHandler.cancel()
            // The emitter completes only from inside callbacks, so the Completable ends after
            // cancelInvites and, if present, closeSignalChannel report back. No path here calls
            // onError.
            callKit.callActionHelper.cancelInvites {
                val channelInfo = callKit.context.channelInfo
                if (channelInfo != null) {
                    callKit.callActionHelper.sendCallOrder(
                        channelInfo.channelType.toExternalModel(),
                        RTCCallStatus.Cancel
                    )
                    // The result passed to the close callback is ignored, and completion follows
                    // whatever it reports.
                    callKit.callActionHelper.closeSignalChannel { _ ->
                        it.onComplete()
                    }
                } else {
                    // Without channel info there is no order to send and no channel to close, so
                    // completion follows the cancel alone.
                    it.onComplete()
                }
            }
        }
    }

    override fun acceptInvite(): Completable {
        return Completable.error(
            CallKitError(20018, "\u63a5\u53d7\u5931\u8d25\uff0c\u6b63\u5728\u8fdb\u884c\u547c\u53eb")
        )
    }

    override fun rejectInvite(): Completable {
        return Completable.error(
            CallKitError(20022, "\u62d2\u7edd\u5931\u8d25\uff0c\u6b63\u5728\u8fdb\u884c\u547c\u53eb")
        )
    }

    override fun hangup(): Completable {
        // Hanging up an unanswered outgoing call goes through exactly the cancel path.
        return cancelInvite()
    }

    override fun leaveCall(): Completable {
        return Completable.error(
            CallKitError(20010, "\u79bb\u5f00\u5931\u8d25\uff0c\u8fd8\u6ca1\u6709\u8fdb\u884c\u901a\u8bdd")
        )
    }

    override fun switchCallType(callType: CallType): Completable {
        return Completable.complete()
    }

    override fun onTimeout() {
        // The timeout event below is emitted straight away, without waiting for this cancelInvites
        // callback.
        callKit.callActionHelper.cancelInvites {
            val channelInfo = callKit.context.channelInfo
            if (channelInfo != null) {
                callKit.callActionHelper.sendCallOrder(
                    channelInfo.channelType.toExternalModel(),
                    RTCCallStatus.Timeout
                )
            }
            callKit.callActionHelper.closeSignalChannel()
        }
        callKit.callKitEventProcessor.onNext(CallKitEvent.CallingTimeout)
    }
}
