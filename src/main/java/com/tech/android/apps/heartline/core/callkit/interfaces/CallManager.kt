/*
 * Describes call control as reactive operations: placing one-to-one or group calls, inviting to a
 * group, answering, rejecting or cancelling an invitation, switching call type, and leaving or
 * hanging up. Each of these returns a Completable, and call events come through one Flowable.
 */
package com.tech.android.apps.heartline.core.callkit.interfaces

import com.tech.android.apps.heartline.core.callkit.model.CallKitEvent
import com.tech.android.apps.heartline.core.model.data.CallType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface CallManager {

    fun callToUser(userId: String, callType: CallType, extra: String? = null): Completable

    /**
     * Unlike callToUser, the group call takes a raw Int type rather than a CallType.
     */
    fun groupCall(
        userIds: List<String>,
        groupId: String,
        type: Int,
        extra: String? = null
    ): Completable

    fun groupInvite(
        userIds: List<String>,
        groupId: String,
        extra: String? = null
    ): Completable

    fun leaveCall(): Completable

    fun hangup(): Completable

    fun switchCallType(callType: CallType): Completable

    fun reset()

    fun observeCallKitEvent(): Flowable<CallKitEvent>

    fun setTokenFetcher(handler: TokenFetcher)

    /**
     * These take no identifiers, so they act on whatever invitation the implementation currently
     * tracks.
     */
    fun acceptInvite(): Completable

    fun rejectInvite(): Completable

    fun cancelInvite(): Completable

    /**
     * cancelTimeout returns nothing and is not reactive, unlike the call actions.
     */
    fun cancelTimeout()

    fun getCallStartTime(): Long
}
