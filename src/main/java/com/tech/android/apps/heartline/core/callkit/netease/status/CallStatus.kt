/*
 * Declares the operations every call state must answer, and each returns an RxJava Completable
 * except onTimeout. Because the interface is sealed, its implementations sit in this module and
 * package. Callers go through whichever implementation is current, so the result of the same
 * request depends on the state.
 */
package com.tech.android.apps.heartline.core.callkit.netease.status

import com.tech.android.apps.heartline.core.model.data.CallType
import io.reactivex.rxjava3.core.Completable

sealed interface CallStatus {

    fun callToUser(userId: String, callType: CallType, extra: String? = null): Completable

    fun groupCall(userIds: List<String>, groupId: String?, type: Int, extra: String? = null): Completable

    fun groupInvite(userIds: List<String>, groupId: String?, extra: String? = null): Completable

    fun cancelInvite(): Completable

    fun acceptInvite(): Completable

    fun rejectInvite(): Completable

    fun hangup(): Completable

    fun leaveCall(): Completable

    fun switchCallType(callType: CallType): Completable

    fun onTimeout()
}
