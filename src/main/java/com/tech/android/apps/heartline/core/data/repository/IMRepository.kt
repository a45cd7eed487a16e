/*
 * Declares the instant-messaging contract: kit setup, login and logout, user-info lookup, queries
 * of recent contacts and message history, sending, and edits to one session such as pinning,
 * deletion and local extensions. Queries and sends return Completable, which carries no data back
 * to the caller. Ongoing changes come as Flowable streams of online status, message events for one
 * session, recent-contact events and custom notifications. getLatestOnlineStatus is a synchronous
 * read that sits beside the observeOnlineStatus stream.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.imkit.model.IMOnlineStatus
import com.tech.android.apps.heartline.core.model.data.CustomNotificationData
import com.tech.android.apps.heartline.core.model.data.IMUserInfo
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageEvent
import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.model.data.RecentContactEvent
import com.tech.android.apps.heartline.core.model.data.SessionType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface IMRepository {
    fun getLatestOnlineStatus(): IMOnlineStatus
    /**
     * Takes a batch of account ids and returns one list in a single Single; forceUpdate defaults
     * to false.
     */
    fun getUserInfo(
        accountIds: List<String>,
        forceUpdate: Boolean = false
    ): Single<List<IMUserInfo>>

    fun initializeIMKit()
    fun loginManually(account: String, token: String): Completable
    fun logout()


    /**
     * recent contact
     */
    fun queryRecentContact(anchor: RecentContactData?, limit: Int): Completable

    /**
     * message
     */
    fun queryHistoryMessage(
        sessionId: String,
        sessionType: SessionType,
        anchorUUID: String?,
        limit: Int
    ): Completable

    /**
     * Because resend defaults to false, a plain call does not mark the message as a resend.
     */
    fun sendMessage(message: Message, resend: Boolean = false): Completable

    fun updateChatting(account: String?, sessionType: SessionType)

    /**
     * observe
     */
    fun observeOnlineStatus(): Flowable<IMOnlineStatus>

    /**
     * This stream is keyed by a session id, unlike the recent-contact and notification streams,
     * which take no argument.
     */
    fun observeMessageEvent(sessionId: String): Flowable<MessageEvent>

    fun observeRecentContactEvent(): Flowable<RecentContactEvent>

    fun observeCustomNotification(): Flowable<CustomNotificationData>


    fun markRecentContactStickTop(
        sessionId: String,
        sessionType: SessionType,
        flag: Boolean,
        extend: String = ""
    )

    fun deleteRecentContact(sessionId: String, sessionType: SessionType)
    /**
     * The map itself and each of its values may be null.
     */
    fun updateMessageLocalExtension(
        sessionId: String,
        uuid: String,
        localExtension: Map<String, Any?>?
    )

}
