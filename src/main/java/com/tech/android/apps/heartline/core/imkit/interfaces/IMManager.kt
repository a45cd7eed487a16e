/*
 * Gathers user lookup, chat history, sending, message updates, recent-contact management and event
 * streams behind one interface. Results come back as Rx Completable or Single values, or through
 * the Flowable observers. Its signatures repeat those of UserManager, MessageManager and
 * RecentContactManager, but most defaults are dropped, so callers pass every argument.
 */
package com.tech.android.apps.heartline.core.imkit.interfaces

import com.tech.android.apps.heartline.core.model.data.AttachmentState
import com.tech.android.apps.heartline.core.model.data.CustomNotificationData
import com.tech.android.apps.heartline.core.model.data.IMUserInfo
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageEvent
import com.tech.android.apps.heartline.core.model.data.MessageState
import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.model.data.RecentContactEvent
import com.tech.android.apps.heartline.core.model.data.SessionType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface IMManager {
    // 用户信息
    fun forceUpdateUserInfo(type: UserManager.ForceUpdateType)
    fun getUserInfo(userIds: List<String>): Single<List<IMUserInfo>>
    // 聊天信息
    fun setChattingAccount(account: String?, sessionType: SessionType)
    /**
     * Unlike MessageManager, anchorUUID and limit have no defaults here. The Completable signals
     * only completion or failure and carries no messages.
     */
    fun queryHistoryMessage(sessionId: String, sessionType: SessionType, anchorUUID: String?, limit: Int): Completable
    fun sendMessage(message: Message, resend: Boolean): Completable
    fun updateMessageProperty(sessionId: String, uuid: String, state: MessageState?, attachmentState: AttachmentState?, attachment:Any?)
    fun updateMessageLocalExtension(sessionId: String, uuid: String, localExtension: Map<String, Any?>?)
    fun queryRecentContact(anchor: RecentContactData?, limit: Int): Completable
    fun deleteRecentContact(sessionId: String, sessionType: SessionType)
    /**
     * extend is the one parameter here that keeps a default, the empty string.
     */
    fun markRecentContactStickTop(sessionId: String, sessionType: SessionType, flag: Boolean, extend: String = "")
    // 接收消息
    fun observeMessageEvent(sessionId: String): Flowable<MessageEvent>
    fun observeCustomNotification(): Flowable<CustomNotificationData>
    fun observeRecentContactEvent(): Flowable<RecentContactEvent>
}
