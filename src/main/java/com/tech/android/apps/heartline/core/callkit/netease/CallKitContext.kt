/*
 * Holds the mutable state of one call: ids, join flags, channel and invite data, pending invites,
 * and members indexed both by account id and by RTC uid. The uid index is guarded by memberLock
 * with one Condition per awaited uid. This lets fetchMemberWithUid hand a member to its caller as
 * soon as addMember supplies it, waiting on a thread from a cached pool. cleanup resets every
 * field and wakes all waiters so they end without a result.
 */
package com.tech.android.apps.heartline.core.callkit.netease

import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent
import com.tech.android.apps.heartline.core.imkit.model.ChannelInfo
import com.tech.android.apps.heartline.core.imkit.model.SignalInviteInfo
import com.tech.android.apps.heartline.core.imkit.model.SignallingMemberInfo
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import timber.log.Timber

class CallKitContext internal constructor() {
    var isGroupCall = false
        internal set
    var localUserJoined = false
        internal set
    var remoteUserJoined = false
        internal set
    var userId: String? = null
        internal set
    var groupId: String? = null
        internal set
    var remoteUserId: String? = null
        internal set
    var channelInfo: ChannelInfo? = null
        internal set
    private var token: String? = null
    var rtcChannelId: Long = -1L
        internal set
    var inviteInfo: InvitedEvent? = null
        internal set
    /**
     * Set to -1 when no call start has been recorded, and reset to -1 by cleanup.
     */
    internal var callStartTime: Long = -1L

    // Used for fetch member
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    /**
     * Both maps hold the same member objects. A member without an account id is only in the uid
     * map, and a member with uid -1 is only in the account map.
     */
    private val accountIdMembers = hashMapOf<String, SignallingMemberInfo>()
    private val uidMembers = hashMapOf<Long, SignallingMemberInfo>()
    /**
     * Keyed by request id, so adding the same request id again replaces the earlier invite.
     */
    val inviteList = hashMapOf<String, SignalInviteInfo>()


    val localUid: Long
        get() {
            // Gives -1 when the local account has no member entry yet or that entry has no uid.
            return accountIdMembers[userId ?: ""]?.uid ?: -1L
        }

    fun cleanup() {
        callStartTime = -1L
        accountIdMembers.clear()
        // Each condition is signalled before the map is cleared, so every waiter wakes, finds its
        // condition gone and leaves without calling completion.
        memberLock.withLock {
            uidMembers.clear()
            memberConditions.values.forEach { it.signalAll() }
            memberConditions.clear()
        }
        inviteList.clear()
        channelInfo = null
        inviteInfo = null
        isGroupCall = false
        groupId = null
        remoteUserId = null
        localUserJoined = false
        remoteUserJoined = false
        rtcChannelId = -1L
        token = null
    }

    fun addInviteRequest(requestId: String, inviteInfo: SignalInviteInfo) {
        inviteList[requestId] = inviteInfo
    }

    fun memberOfUid(uid: Long): SignallingMemberInfo? {
        return uidMembers[uid]
    }

    fun memberOfAccountId(accountId: String): SignallingMemberInfo? {
        return accountIdMembers[accountId]
    }

    fun getAllMembers(): List<SignallingMemberInfo> {
        return accountIdMembers.values.toList()
    }

    fun addMember(memberInfo: SignallingMemberInfo) {
        Timber.d("Add member: $memberInfo")
        // The account map is updated even when the uid is still -1, but only a real uid enters the
        // uid map and wakes waiters for that uid.
        memberInfo.accountId?.let {
            accountIdMembers[it] = memberInfo
        }
        memberInfo.takeIf {
            it.uid != -1L
        }?.apply {
            memberLock.lock()
            try {
                Timber.d("Update uid members")
                uidMembers[uid] = memberInfo
                Timber.d("Member conditions signal all")
                memberConditions[uid]?.signalAll()
            } finally {
                memberLock.unlock()
            }
        }
    }

    fun removeMember(memberInfo: SignallingMemberInfo) {
        Timber.d("Remove member: $memberInfo")
        // Removal wakes no waiter, so a fetch for a removed uid keeps waiting until that uid is
        // added again or cleanup runs.
        accountIdMembers.remove(memberInfo.accountId)
        memberLock.withLock { uidMembers.remove(memberInfo.uid) }
    }

    private val memberLock = ReentrantLock()
    private val memberConditions = mutableMapOf<Long, Condition>()


    fun fetchMemberWithUid(uid: Long, completion: (SignallingMemberInfo?) -> Unit) {
        Timber.d("Fetch member with uid: $uid")
        // The fast path checks under the lock and calls completion on the caller's thread.
        val memberInfo = memberLock.withLock {
            Timber.d("Checking local cache for member with uid: $uid")
            uidMembers[uid]
        }
        memberInfo?.let {
            Timber.d("Got member info with uid: $uid from local cache. Info - $memberInfo")
            completion(memberInfo)
            return
        }

        Timber.d("Member with uid: $uid not found in cache, fetching in background.")
        // The wait has no timeout; it ends only when addMember supplies this uid, cleanup runs (the
        // call is over, so completion is not called) or the thread is interrupted (completion
        // gets null).
        executor.execute {
            Timber.d("Started background thread to fetch member info with uid: $uid")
            memberLock.lock()
            try {
                // This check runs again under the lock because addMember may have run between the
                // fast path and the start of this task.
                val memberInfo = uidMembers[uid]
                memberInfo?.let {
                    Timber.d("Member info with uid: $uid found in cache after background check.")
                    completion(it)
                    return@execute
                }

                Timber.d("No member info found, creating a condition to wait for data.")
                // getOrPut lets several fetches for the same uid share one condition, so one
                // signalAll wakes them all.
                val condition = memberConditions.getOrPut(uid) { memberLock.newCondition() }
                Timber.d("Thread waiting for member info with uid: $uid.")
                // The loop handles spurious wakeups and also ends when cleanup has removed or
                // replaced this condition, which the identity check detects.
                while (uidMembers[uid] == null && memberConditions[uid] === condition) {
                    condition.await()
                }
                // Only the registered condition is removed; a newer condition created after
                // cleanup is left for its own waiters.
                if (memberConditions[uid] === condition) memberConditions.remove(uid)
                // A null here means cleanup ended the wait, so completion is not called.
                val loaded = uidMembers[uid] ?: return@execute

                Timber.d("Member info for uid: $uid loaded successfully.")
                // completion runs on the executor thread while memberLock is held, so a slow
                // completion delays addMember and other fetches.
                completion(loaded)
            } catch (ex: InterruptedException) {
                Timber.e(ex, "Thread interrupted while waiting for member info with uid: $uid")
                completion(null)
                return@execute
            } finally {
                memberLock.unlock()
                Timber.d("Released lock after processing member info for uid: $uid.")
            }
        }
    }
}
