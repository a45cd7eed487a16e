/*
 * Adapts the NetEase NIM message service to the app's MessageManager interface, turning SDK
 * callbacks into app-level MessageEvent and CustomNotificationData streams. SDK observers hand
 * each callback to a worker executor, which updates the shared MessageCache under `lock` and then
 * publishes an event on a single PublishProcessor. Subscribers pick out their own conversation
 * with a sessionId filter. Sends and history queries wrap the SDK's asynchronous request callbacks
 * in RxJava Completables, and both go through the same cache and processor. The processors and
 * observers are created in `init`, but SDK events arrive only after
 * updateObserversRegisterStatus(true) has registered the observers.
 */
package com.tech.android.apps.heartline.core.imkit.netease

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.tech.android.apps.heartline.core.imkit.exception.NIMException
import com.tech.android.apps.heartline.core.imkit.ext.MessageContentProcessor
import com.tech.android.apps.heartline.core.imkit.ext.sessionTypeEnum
import com.tech.android.apps.heartline.core.imkit.ext.printLog
import com.tech.android.apps.heartline.core.imkit.ext.toExternalModel
import com.tech.android.apps.heartline.core.imkit.interfaces.MessageManager
import com.tech.android.apps.heartline.core.imkit.model.AudioContent
import com.tech.android.apps.heartline.core.imkit.model.FileContent
import com.tech.android.apps.heartline.core.imkit.model.GiftAttachment
import com.tech.android.apps.heartline.core.imkit.model.GiftContent
import com.tech.android.apps.heartline.core.imkit.model.GiveGift
import com.tech.android.apps.heartline.core.imkit.model.ImageContent
import com.tech.android.apps.heartline.core.imkit.model.NetCallContent
import com.tech.android.apps.heartline.core.imkit.model.TextContent
import com.tech.android.apps.heartline.core.imkit.model.ThumbnailContent
import com.tech.android.apps.heartline.core.imkit.model.VideoContent
import com.tech.android.apps.heartline.core.model.data.AttachmentState
import com.tech.android.apps.heartline.core.model.data.Content
import com.tech.android.apps.heartline.core.model.data.CustomNotificationData
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageEvent
import com.tech.android.apps.heartline.core.model.data.MessageState
import com.tech.android.apps.heartline.core.model.data.SessionType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import timber.log.Timber

class NEMessageManager : MessageManager {
    /**
     * One hot stream shared by all sessions. PublishProcessor does not replay, so a subscriber
     * sees only events published after it subscribes.
     */
    internal lateinit var messageEventProcessor: PublishProcessor<MessageEvent>
    private lateinit var customNotificationProcessor: PublishProcessor<CustomNotificationData>

    /**
     * Kept as fields so that registering and unregistering in updateObserversRegisterStatus pass
     * the same observer instances to the SDK.
     */
    private lateinit var customNotificationObserver: Observer<CustomNotification>
    private lateinit var messageStatusObserver: Observer<IMMessage>
    private lateinit var incomingMessageObserver: Observer<List<IMMessage>>
    private lateinit var messageReadReceiptObserver: Observer<List<MessageReceipt>>
    private lateinit var attachmentProgressObserver: Observer<AttachmentProgress>

    /**
     * Guards messageCache together with the event emission that follows each cache change, so one
     * handler's cache update and its event cannot interleave with another's.
     */
    internal val lock = Any()
    /**
     * The queue is an unbounded LinkedBlockingQueue, so it never fills and the pool never grows
     * past its one core thread. Queued SDK callbacks therefore run one at a time in arrival order,
     * and the 1000 ms keep-alive only matters for threads above the core size.
     */
    private val threadExecutor: ExecutorService =
        ThreadPoolExecutor(
            1,
            Runtime.getRuntime().availableProcessors(),
            1000L,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue()
        )
    internal val messageCache = MessageCache()

    /**
     * Runs initObservers before any other member can touch the lateinit processors and observers.
     */
    init {
        initObservers()
    }

    /**
     * A value of true adds all five observers to the SDK and false removes them, so the manager
     * emits nothing until it is called with true.
     */
    override fun updateObserversRegisterStatus(register: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java).apply {
            observeCustomNotification(customNotificationObserver, register)
            observeReceiveMessage(incomingMessageObserver, register)
            observeMsgStatus(messageStatusObserver, register)
            observeMessageReceipt(messageReadReceiptObserver, register)
            observeAttachmentProgress(attachmentProgressObserver, register)
        }
    }

    /**
     * A resend reuses the IMMessage already cached under toUserId and uuid, while a first send
     * builds a new one. The Completable completes only when the SDK reports code 200. Exceptions
     * thrown inside create, such as from error or checkNotNull in createIMMessage, reach the
     * subscriber as onError.
     */
    override fun sendMessage(message: Message, resend: Boolean): Completable {
        Timber.d("Invoke method sendMessage($message, $resend)")
        return Completable.create { emitter ->
            val imMessage =
                if (resend) (messageCache.get(message.toUserId, message.uuid)
                    ?: let {
                        // A resend with no cached original fails with code -1, and return@create
                        // stops before anything is sent.
                        emitter.onError(
                            NIMException(
                                -1,
                                "Can not get message by UUID - ${message.uuid} from sessionId - ${message.toUserId}. Result is null."
                            )
                        )
                        return@create
                    })
                else createIMMessage(message)

            // The callback gets null on success and a NIMException otherwise, which maps directly
            // onto complete or error.
            internalSendMessage(imMessage, resend) {
                if (it == null) emitter.onComplete() else emitter.onError(it)
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Loads up to `limit` messages older than the anchor. Only a result that the cache accepts is
     * republished as a HistoryMessageResult for the session.
     */
    override fun queryHistoryMessage(
        sessionId: String,
        sessionType: SessionType,
        anchorUUID: String?,
        limit: Int
    ): Completable {
        Timber.d("Invoke method queryHistoryMessage($sessionId, $anchorUUID, $limit)")

        // If anchorUUID is null or not in the cache, an empty message for the session with
        // timestamp 0 is used as the query anchor instead.
        return Completable.create { emitter ->
            val imMessage = anchorUUID?.let { synchronized(lock) { messageCache.get(sessionId, it) } }
                ?: MessageBuilder.createEmptyMessage(
                    sessionId,
                    sessionType.sessionTypeEnum,
                    0
                )

            NIMClient.getService(MsgService::class.java).queryMessageListEx(
                imMessage, QueryDirectionEnum.QUERY_OLD, limit, true
            ).setCallback(object : RequestCallbackWrapper<List<IMMessage>?>() {
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    Timber.d("Query message list ex result: code - $code")
                    if (code == 200) {
                        // The cache merge and the event emission happen under one lock, so an
                        // incoming-message handler on the executor cannot slip between them.
                        synchronized(lock) {
                            result?.let {
                                // The event is published only when handleHistoryMessage returns
                                // true, but the Completable completes either way for a non-null
                                // result.
                                if (messageCache.handleHistoryMessage(sessionId, anchorUUID, it)) {
                                    messageEventProcessor.onNext(
                                        MessageEvent.HistoryMessageResult(
                                            sessionId,
                                            anchorUUID,
                                            it.map { message ->
                                                message.toExternalModel()
                                            })
                                    )
                                }
                                emitter.onComplete()
                            }
                        }
                    } else {
                        Timber.d("Query history message catch error: $exception")
                        // The SDK code is kept in the NIMException, and a missing exception
                        // message becomes an empty string.
                        emitter.onError(
                            NIMException(
                                code,
                                exception?.localizedMessage.orEmpty()
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Does nothing if the message is not cached. Each non-null argument overwrites one field, and
     * then the SDK status update is called once.
     */
    override fun updateMessageProperty(
        sessionId: String,
        uuid: String,
        state: MessageState?,
        attachmentState: AttachmentState?,
        attachment: Any?
    ) {
        val imMessage = messageCache.get(sessionId, uuid) ?: return

        // Converts by ordinal, so MessageState's declaration order must line up with the SDK's
        // numeric status values. Reordering that enum silently changes the mapping.
        state?.let { imMessage.status = MsgStatusEnum.statusOfValue(it.ordinal) }
        attachmentState?.let {
            imMessage.attachStatus = AttachStatusEnum.statusOfValue(it.ordinal)
        }
        // Any attachment that is not a MsgAttachment throws ClassCastException here, after the
        // status fields have already been set on the cached object.
        attachment?.let { imMessage.attachment = it as MsgAttachment }

        NIMClient.getService(MsgService::class.java).updateIMMessageStatus(imMessage)
    }

    override fun updateMessageLocalExtension(
        sessionId: String,
        uuid: String,
        localExtension: Map<String, Any?>?
    ) {
        val imMessage = messageCache.get(sessionId, uuid) ?: return
        // Replaces the whole local extension map rather than merging keys into it.
        imMessage.localExtension = localExtension
        NIMClient.getService(MsgService::class.java).updateIMMessage(imMessage)
    }

    override fun setChattingAccount(account: String?, sessionType: SessionType) {
        NIMClient.getService(MsgService::class.java).setChattingAccount(account, sessionType.sessionTypeEnum)
    }

    override fun observeCustomNotification(): Flowable<CustomNotificationData> {
        return customNotificationProcessor
    }

    /**
     * Every session shares messageEventProcessor, so each subscriber gets only events whose
     * sessionId matches.
     */
    override fun observeMessageEvent(sessionId: String): Flowable<MessageEvent> {
        return messageEventProcessor.filter { it.sessionId == sessionId }
    }

    /**
     * Each observer just logs and hands off to a handle* method, and that method moves the work
     * onto threadExecutor.
     */
    private fun initObservers() {
        messageEventProcessor = PublishProcessor.create<MessageEvent>()
        customNotificationProcessor = PublishProcessor.create<CustomNotificationData>()

        customNotificationObserver = Observer {
            Timber.d("Receive custom notification.")
            handleIncomingCustomNotification(it)
        }
        messageStatusObserver = Observer {
            Timber.d("Receive message status changed.")
            handleMessageStatusUpdate(it)
        }
        incomingMessageObserver = Observer {
            Timber.d("Receive incoming message.")
            handleIncomingMessages(it)
        }
        messageReadReceiptObserver = Observer {
            Timber.d("Receive message receipt.")
            handleMessageReadReceipt(it)
        }
        attachmentProgressObserver = Observer {
            Timber.d("Receive attachment progress.")
            handleMessageAttachmentProgressUpdate(it)
        }
    }

    /**
     * Text, image, audio and gift messages are always built as P2P to message.toUserId, while net
     * calls take their session type from the content. Image and audio content need a non-null
     * originalFilePath, and any other content type throws.
     */
    private fun createIMMessage(message: Message): IMMessage {
        val content = message.content
        val imMessage = when (content) {
            is TextContent -> {
                MessageBuilder.createTextMessage(
                    message.toUserId,
                    SessionTypeEnum.P2P,
                    content.text
                ).also {
                    // Sets the push notification text to the message text itself.
                    it.pushContent = content.text
                }
            }
            is ImageContent -> {
                MessageBuilder.createImageMessage(
                    message.toUserId, SessionTypeEnum.P2P, File(
                        checkNotNull(content.originalFilePath)
                    )
                )
            }
            is AudioContent -> {
                MessageBuilder.createAudioMessage(
                    message.toUserId, SessionTypeEnum.P2P, File(
                        checkNotNull(content.originalFilePath)
                    ), content.duration
                )
            }
            is GiftContent -> {
                val attachment = GiftAttachment().apply {
                    value = GiveGift(content.gift, content.quantity)
                }
                MessageBuilder.createCustomMessage(
                    message.toUserId,
                    SessionTypeEnum.P2P,
                    attachment
                )
            }
            is NetCallContent -> {
                // The status sent is the callStatus ordinal plus one; for example, ordinal 0
                // becomes 1.
                MessageBuilder.createNrtcNetcallMessage(
                    message.toUserId,
                    content.sessionType.sessionTypeEnum,
                    NetCallAttachment.NetCallAttachmentBuilder()
                        .withType(content.callType.code)
                        .withStatus(content.callStatus.ordinal + 1)
                        .build()
                )
            }
            else -> error("Unsupported type for content: $content")
        }

        // Writes the SDK-generated uuid back into the caller's Message, so a later resend can find
        // this IMMessage in the cache.
        message.uuid = imMessage.uuid
        return imMessage
    }

    /**
     * For a new message, it is cached and a MessageSend event is published before the SDK call, so
     * observers see the pending message right away. A resend skips this because the message is
     * already cached. The SDK call runs outside the lock.
     */
    private fun internalSendMessage(
        message: IMMessage,
        resend: Boolean,
        callback: (Throwable?) -> Unit
    ) {
        synchronized(lock) {
            if (!resend) {
                messageCache.handleSendMessage(message)
                val messageSend = MessageEvent.MessageSend(
                    sessionId = message.sessionId,
                    message = message.toExternalModel()
                )
                messageEventProcessor.onNext(messageSend)
            }
        }

        NIMClient.getService(MsgService::class.java).sendMessage(message, resend).setCallback(
            object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    Timber.d("Send message result: code - $code.")
                    if (code == 200) {
                        callback(null)
                    } else {
                        Timber.d("Send message catch error: $exception")
                        callback(
                            NIMException(
                                code,
                                exception?.message.orEmpty()
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Touches no cache, so it takes no lock and only converts and republishes the notification on
     * the executor thread.
     */
    private fun handleIncomingCustomNotification(notification: CustomNotification) {
        threadExecutor.execute {
            notification.printLog()
            customNotificationProcessor.onNext(notification.toExternalModel())
        }
    }

    /**
     * Publishes a MessageStatusUpdate only when the cache reports that it accepted the new status.
     */
    private fun handleMessageStatusUpdate(message: IMMessage) {
        threadExecutor.execute {
            synchronized(lock) {
                if (messageCache.handleMessageStatusUpdate(message)) {
                    val messageStatusUpdate = MessageEvent.MessageStatusUpdate(
                        sessionId = message.sessionId,
                        message = message.toExternalModel()
                    )
                    messageEventProcessor.onNext(messageStatusUpdate)
                }
            }
        }
    }

    private fun handleIncomingMessages(messages: List<IMMessage>) {
        // This guard skips an empty list.
        if (messages.isEmpty()) return

        // The batch is preprocessed first, so the cached and published audio messages already
        // carry their read flag.
        threadExecutor.execute {
            synchronized(lock) {
                preprocessIncomingMessage(messages)
                if (messageCache.handleIncomingMessage(messages)) {
                    // Splits one SDK batch into one event per session while keeping each session's
                    // order. For example, messages for A, B, A become an event for A with two
                    // messages and an event for B with one.
                    messages.groupBy { it.sessionId }.forEach { (sessionId, sessionMessages) ->
                        messageEventProcessor.onNext(
                            MessageEvent.IncomingMessages(
                                sessionId = sessionId,
                                messages = sessionMessages.map { it.toExternalModel() }
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * For each message the cache matches to a receipt, sets message_read_receipt to true in its
     * local extension and persists it. A new map is created when the extension is null, and an
     * existing map is changed in place.
     */
    private fun handleMessageReadReceipt(readReceipts: List<MessageReceipt>) {
        threadExecutor.execute {
            synchronized(lock) {
                messageCache.handleMessageReadReceipt(readReceipts) { imMessage ->
                    imMessage.localExtension = imMessage.localExtension.apply {
                        this?.set("message_read_receipt", true)
                    } ?: mutableMapOf<String, Any>("message_read_receipt" to true)

                    NIMClient.getService(MsgService::class.java).updateIMMessage(imMessage)
                }
            }
        }
    }

    /**
     * Looks the message up by uuid across all sessions and drops updates for messages that are not
     * cached. Instead of changing the cache, it publishes a converted copy whose content carries
     * the transfer state and progress.
     */
    private fun handleMessageAttachmentProgressUpdate(info: AttachmentProgress) {
        threadExecutor.execute {
            synchronized(lock) {
                val imMessage = messageCache.find(info.uuid) ?: return@execute
                val attachStatus = imMessage.attachStatus
                val messageStatus = imMessage.status
                // Progress is a fraction, not a percentage; 512 of 2048 bytes gives 0.25. With
                // total 0, float division yields NaN or Infinity instead of throwing.
                val progress = info.transferred.toFloat() / info.total.toFloat()
                Timber.d(
                    """
                Message attachment progress update:
                  UUID - ${imMessage.uuid}
                  Message Status - ${messageStatus}
                  Attach status - ${attachStatus}
                  ${"${info.transferred}/${info.total} bytes. ${100 * progress}%"}
            """.trimIndent()
                )
                val externalModel = imMessage.toExternalModel { content: Content ->
                    val attachmentState = when {
                        // Reports Transferred as soon as every byte has arrived, even while the
                        // SDK status still says transferring; 2048/2048 gives exactly 1f.
                        attachStatus == AttachStatusEnum.transferring && progress == 1f -> {
                            AttachmentState.Transferred
                        }
                        // Otherwise the SDK status is mapped directly, and NotStartedYet is used
                        // when the status is null or has no mapping.
                        attachStatus != null -> attachStatus.toExternalModel()
                            ?: AttachmentState.NotStartedYet
                        else -> AttachmentState.NotStartedYet
                    }

                    // Assumes that any message with attachment progress has FileContent and throws
                    // ClassCastException otherwise. Audio, image and video content each get the
                    // new state and progress.
                    when (val content = content as FileContent) {
                        is AudioContent -> content.copy(
                            attachmentState = attachmentState,
                            transferringProgress = progress
                        )
                        is ThumbnailContent -> when (content) {
                            is ImageContent -> content.copy(
                                attachmentState = attachmentState,
                                transferringProgress = progress
                            )
                            is VideoContent -> content.copy(
                                attachmentState = attachmentState,
                                transferringProgress = progress
                            )
                        }
                    }
                }

                val messageAttachmentProgressUpdate =
                    MessageEvent.MessageAttachmentProgressUpdate(
                        sessionId = imMessage.sessionId,
                        message = externalModel
                    )

                // Published while the lock is still held, which keeps it ordered with the status
                // and incoming events from other handlers.
                messageEventProcessor.onNext(messageAttachmentProgressUpdate)
            }
        }
    }

    // Marks incoming audio messages as not yet listened to.
    private fun preprocessIncomingMessage(dataSet: List<IMMessage>) {
        Timber.d("Invoke NEMessageManager.preprocessIncomingMessage($dataSet)")
        // Each audio message's local extension gets audio_message_read_flag set to false, with a
        // new map created if it was null, and is then persisted through updateIMMessage. This runs
        // under the caller's lock.
        dataSet.filter { it.msgType == MsgTypeEnum.audio }.forEach { imMessage ->
            imMessage.localExtension = imMessage.localExtension.apply {
                this?.set("audio_message_read_flag", false)
            } ?: mutableMapOf<String, Any>("audio_message_read_flag" to false)
            NIMClient.getService(MsgService::class.java).updateIMMessage(imMessage)
        }
    }
}
