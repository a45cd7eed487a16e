/*
 * NetEaseIMKit is the singleton IMKit implementation, and it forwards every call to one of four
 * collaborators. Connection setup, login, logout and online status go to a NetEaseIMClient.
 * Messaging, recent contacts and user info go to three manager objects. The order of calls
 * matters: initialize brings the client up first, then turns on the message and recent-contact
 * observers, then initializes the user manager. release turns those observers off before releasing
 * the client. Whether the kit counts as initialized is decided by the client alone.
 */
package com.tech.android.apps.heartline.core.imkit.netease

import android.content.Context
import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource
import com.tech.android.apps.heartline.core.imkit.IMKit
import com.tech.android.apps.heartline.core.imkit.interfaces.MessageManager
import com.tech.android.apps.heartline.core.imkit.interfaces.RecentContactManager
import com.tech.android.apps.heartline.core.imkit.interfaces.UserManager
import com.tech.android.apps.heartline.core.imkit.model.IMOnlineStatus
import com.tech.android.apps.heartline.core.model.data.AttachmentState
import com.tech.android.apps.heartline.core.model.data.CustomNotificationData
import com.tech.android.apps.heartline.core.model.data.IMUserInfo
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageEvent
import com.tech.android.apps.heartline.core.model.data.MessageState
import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.model.data.RecentContactEvent
import com.tech.android.apps.heartline.core.model.data.SessionType
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetEaseIMKit @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesDataSource: HlPreferencesDataSource
) : IMKit {

    /**
     * The client receives the application context and the preferences source; no other member here
     * uses them directly.
     */
    private val client = NetEaseIMClient(context, preferencesDataSource)
    /**
     * The managers are built with no arguments and are never replaced, so their internal state
     * lasts as long as this kit.
     */
    private val messageManager: MessageManager = NEMessageManager()
    private val recentContactManager: RecentContactManager = NERecentContactManager()
    private val userManager: UserManager = NEUserManager()

    override fun preConfiguration() = client.preConfiguration()

    override fun preInitialization() = client.preInitialization()

    override fun initialize() {
        // This guard makes repeated calls do nothing, so observers are not registered twice and
        // the user manager is not initialized twice. It relies on client.hasInitialized staying
        // true until release.
        if (hasInitialized()) return
        // The client is initialized before any manager registers observers, so registration always
        // happens after client setup.
        client.initialize()
        messageManager.updateObserversRegisterStatus(true)
        recentContactManager.updateObserversRegisterStatus(true)
        userManager.initialize()
    }

    override fun release() {
        // Observers are switched off before client.release, which is the reverse of the order used
        // in initialize.
        messageManager.updateObserversRegisterStatus(false)
        recentContactManager.updateObserversRegisterStatus(false)

        client.release()
    }

    /**
     * Only the client's state counts here; the managers' registration status is not checked.
     */
    override fun hasInitialized(): Boolean = client.hasInitialized()

    override fun loginManually(account: String, token: String): Completable =
        client.loginManually(account, token)

    override fun logout() = client.logout()

    override fun getLatestOnlineStatus(): IMOnlineStatus = client.getLatestOnlineStatus()

    override fun observeOnlineStatus(): Flowable<IMOnlineStatus> = client.observeOnlineStatus()

    /**
     * The resend flag is passed through unchanged. The returned Completable reports only success
     * or failure and carries no message data.
     */
    override fun sendMessage(
        message: Message,
        resend: Boolean
    ): Completable = messageManager.sendMessage(message, resend)

    /**
     * The return type carries no messages, only completion; anchorUUID may be null.
     */
    override fun queryHistoryMessage(
        sessionId: String,
        sessionType: SessionType,
        anchorUUID: String?,
        limit: Int
    ): Completable = messageManager.queryHistoryMessage(sessionId, sessionType, anchorUUID, limit)

    override fun updateMessageProperty(
        sessionId: String,
        uuid: String,
        state: MessageState?,
        attachmentState: AttachmentState?,
        attachment: Any?,
    ) = messageManager.updateMessageProperty(sessionId, uuid, state, attachmentState, attachment)

    override fun updateMessageLocalExtension(
        sessionId: String,
        uuid: String,
        localExtension: Map<String, Any?>?,
    ) = messageManager.updateMessageLocalExtension(sessionId, uuid, localExtension)

    override fun setChattingAccount(account: String?, sessionType: SessionType) =
        messageManager.setChattingAccount(account, sessionType)

    override fun observeCustomNotification(): Flowable<CustomNotificationData> =
        messageManager.observeCustomNotification()

    override fun observeMessageEvent(sessionId: String): Flowable<MessageEvent> =
        messageManager.observeMessageEvent(sessionId)

    /**
     * Like history queries, this returns only completion; anchor may be null.
     */
    override fun queryRecentContact(anchor: RecentContactData?, limit: Int): Completable =
        recentContactManager.queryRecentContact(anchor, limit)

    override fun deleteRecentContact(sessionId: String, sessionType: SessionType) =
        recentContactManager.deleteRecentContact(sessionId, sessionType)

    override fun observeRecentContactEvent(): Flowable<RecentContactEvent> =
        recentContactManager.observeRecentContactEvent()

    override fun markRecentContactStickTop(
        sessionId: String,
        sessionType: SessionType,
        flag: Boolean,
        extend: String,
    ) = recentContactManager.markRecentContactStickTop(sessionId, sessionType, flag, extend)

    /**
     * All requested ids are resolved in one Single that emits a list.
     */
    override fun getUserInfo(userIds: List<String>): Single<List<IMUserInfo>> =
        userManager.getUserInfo(userIds)

    override fun forceUpdateUserInfo(type: UserManager.ForceUpdateType) =
        userManager.forceUpdateUserInfo(type)
}
