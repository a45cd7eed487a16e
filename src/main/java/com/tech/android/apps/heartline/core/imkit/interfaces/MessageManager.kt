/*
 * Declares message operations: registering observers, setting the current chat account, paging
 * history, sending and updating messages, and streaming per-session events and custom
 * notifications. Queries and sends report only completion or failure through Completable.
 */
package com.tech.android.apps.heartline.core.imkit.interfaces

import com.tech.android.apps.heartline.core.model.data.AttachmentState
import com.tech.android.apps.heartline.core.model.data.CustomNotificationData
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageEvent
import com.tech.android.apps.heartline.core.model.data.MessageState
import com.tech.android.apps.heartline.core.model.data.SessionType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface MessageManager {
    /**
     * One flag both registers the observers (true) and unregisters them (false).
     */
    fun updateObserversRegisterStatus(register: Boolean)
    // 设置当前聊天帐号
    fun setChattingAccount(account: String?, sessionType: SessionType)

    /**
     * anchorUUID defaults to null, but limit has no default and must always be given.
     */
    fun queryHistoryMessage(sessionId: String, sessionType: SessionType, anchorUUID: String? = null, limit: Int): Completable
    // 消息发送以及接收
    fun sendMessage(message: Message, resend: Boolean = false): Completable
    /**
     * state and attachmentState default to null, but attachment has no default and must be passed,
     * even as null.
     */
    fun updateMessageProperty(sessionId: String, uuid: String, state: MessageState? = null, attachmentState: AttachmentState? = null, attachment: Any?)
    fun updateMessageLocalExtension(sessionId: String, uuid: String, localExtension: Map<String, Any?>? = null)
    fun observeMessageEvent(sessionId: String): Flowable<MessageEvent>
    fun observeCustomNotification(): Flowable<CustomNotificationData>

}
