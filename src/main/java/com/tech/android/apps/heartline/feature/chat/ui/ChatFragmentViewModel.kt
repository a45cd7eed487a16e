/*
 * Runs a one-to-one chat screen: it takes intents from the view, calls the chat, profile, audio,
 * translation and call use cases on io threads, and reports results through the uiState processor.
 * Messages reach chattingMessages only through the IM events observed in setupChatContext, never
 * from the query or send calls themselves. Each event handler runs under messageLock, edits the
 * list in place, keeps it sorted by receivedTime, recomputes the time labels and reports the
 * change as DiffUtil-style update states. SetupChatContext has to be processed first, because
 * sending a message needs the MessageFactory it builds. Every subscription goes into one
 * CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tech.android.apps.heartline.core.common.TimeHelper
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseCase
import com.tech.android.apps.heartline.core.domain.GetVipStateUseCase
import com.tech.android.apps.heartline.core.domain.PlayAudioUseCase
import com.tech.android.apps.heartline.core.domain.TranslateTextUseCase
import com.tech.android.apps.heartline.core.domain.UpdateUserRelationshipStatusUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.domain.im.ObserveMessageEventUseCase
import com.tech.android.apps.heartline.core.domain.im.QueryHistoryMessageUseCase
import com.tech.android.apps.heartline.core.domain.im.SendMessageUseCase
import com.tech.android.apps.heartline.core.domain.im.UpdateChattingUseCase
import com.tech.android.apps.heartline.core.domain.im.UpdateMessageLocalExtensionUseCase
import com.tech.android.apps.heartline.core.domain.netcall.CheckCallStartConditionsUseCase
import com.tech.android.apps.heartline.core.imkit.exception.NIMException
import com.tech.android.apps.heartline.core.imkit.model.GiftContent
import com.tech.android.apps.heartline.core.imkit.model.TextContent
import com.tech.android.apps.heartline.core.model.data.CallActionType
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.KeyValue
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageDirect
import com.tech.android.apps.heartline.core.model.data.MessageEvent
import com.tech.android.apps.heartline.core.model.data.RelationshipAction
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import com.tech.android.apps.heartline.core.model.data.ReportType
import com.tech.android.apps.heartline.core.model.data.SessionType
import com.tech.android.apps.heartline.core.model.data.TranslateState
import com.tech.android.apps.heartline.core.model.data.VipState
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.model.data.payload.MessageChangePayload
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.ext.getUserActionResultTip
import com.tech.android.apps.heartline.feature.chat.ui.diff.MessageDiff
import com.tech.android.apps.heartline.feature.chat.ui.diff.MessageDiffCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Also acts as its own DiffUtil ListUpdateCallback, so each dispatched diff comes out as a
 * MessagesDataUpdate state on uiState. The view is expected to apply those states to an adapter
 * that reads chattingMessages.
 */
class ChatFragmentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getUserIntroductionUseCase: GetUserIntroductionUseCase,
    private val updateUserRelationshipStatusUseCase: UpdateUserRelationshipStatusUseCase,
    private val playAudioUseCase: PlayAudioUseCase,
    private val translateTextUseCase: TranslateTextUseCase,
    private val updateChattingUseCase: UpdateChattingUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val updateMessageLocalExtensionUseCase: UpdateMessageLocalExtensionUseCase,
    private val queryHistoryMessageUseCase: QueryHistoryMessageUseCase,
    private val observeMessageEventUseCase: ObserveMessageEventUseCase,
    private val checkCallStartConditionsUseCase: CheckCallStartConditionsUseCase,
    private val getVipStateUseCase: GetVipStateUseCase
) : ViewModel(), ListUpdateCallback {
    /**
     * Created on first use by getChatMessageAudioControl and then reused for the rest of the
     * ViewModel's life.
     */
    private var audioControl: ChatMessageAudioControl? = null

    /**
     * Cached profile of the chat partner. It is filled the first time LoadIntroductionAndMessages
     * runs and replaced with a copy after each block or unblock succeeds. getMenuDataSet reads it
     * to choose between the block and unblock items.
     */
    var introductionData: Introduction? = null
    /**
     * Stays null until SetupChatContext runs. SendMessage force-unwraps it and so throws if that
     * order is not kept, while report() does nothing while it is null.
     */
    private var messageFactory: MessageFactory? = null

    /**
     * A PublishProcessor does not replay, so events sent before the view subscribes are lost. Most
     * emissions come from io threads, serialized here, so the subscriber has to move to the main
     * thread itself.
     */
    val uiState = PublishProcessor.create<ChatFragmentUiState>().toSerialized()

    /**
     * Holds every subscription started here, so that onCleared can dispose all pending work at
     * once.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept sorted by receivedTime by the event handlers. The positions sent in update states refer
     * to this list, so any reader or writer has to hold messageLock.
     */
    val chattingMessages: MutableList<Message> = mutableListOf()
    /**
     * Serializes the event handlers, the translation notifiers and onCleared, because these run on
     * different io threads.
     */
    private val messageLock = Any()

    /**
     * The list is emptied under the lock so that a handler in the middle of an iteration is not
     * disturbed. The subscriptions are disposed afterwards, so no further events arrive.
     */
    override fun onCleared() {
        synchronized(messageLock) {
            chattingMessages.clear()
        }
        compositeDisposable.clear()

        super.onCleared()
    }

    /**
     * This and the other three ListUpdateCallback methods run on whichever thread dispatches the
     * change, usually an io thread that holds messageLock. They only forward the change as a UI
     * state.
     */
    override fun onInserted(position: Int, count: Int) {
        uiState.onNext(
            ChatFragmentUiState.MessagesDataUpdate.ItemRangeInserted(position, count)
        )
    }

    override fun onRemoved(position: Int, count: Int) {
        uiState.onNext(
            ChatFragmentUiState.MessagesDataUpdate.ItemRangeRemoved(position, count)
        )
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        uiState.onNext(
            ChatFragmentUiState.MessagesDataUpdate.ItemMoved(fromPosition, toPosition)
        )
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        uiState.onNext(
            ChatFragmentUiState.MessagesDataUpdate.ItemRangeChanged(position, count, payload)
        )
    }

    /**
     * Single entry point for view actions. Most branches start asynchronous work and return at
     * once, and any results come back later through uiState or a callback.
     */
    fun processIntent(intent: ChatFragmentIntent) {
        when (intent) {
            is ChatFragmentIntent.SetupChatContext -> setupChatContext(
                toUserId = intent.userId
            )

            is ChatFragmentIntent.LoadIntroductionAndMessages -> {
                // The accounts "system" and "assistant" have no profile to load, so for them this
                // step just completes.
                val loadIntroductionStream =
                    if (
                        intent.toUserId != "system"
                        && intent.toUserId != "assistant"
                    ) {
                        // Deferred so that the cache check happens at subscription time on the io
                        // thread. A cached profile is re-emitted without a network call, which
                        // lets a recreated view get it again.
                        Completable.defer {
                            introductionData?.let {
                                uiState.onNext(
                                    ChatFragmentUiState.UserIntroductionUpdate(it)
                                )
                                Completable.complete()
                            } ?: run {
                                getUserIntroductionUseCase(intent.toUserId)
                                    .flatMapCompletable { introduction ->
                                        introductionData = introduction

                                        uiState.onNext(
                                            ChatFragmentUiState.UserIntroductionUpdate(introduction)
                                        )

                                        Completable.complete()
                                    }
                            }
                        }
                    } else {
                        Completable.complete()
                    }
                // History is queried only on a fresh screen. When the view is restored from saved
                // state, the ViewModel's list already holds the messages, so reloading is skipped.
                // With no anchor and Int.MAX_VALUE as the limit, the whole conversation is
                // requested at once.
                val loadMessagesStream = Completable.defer {
                    if (intent.savedInstanceState == null) {
                        queryHistoryMessageUseCase(
                            sessionId = intent.toUserId,
                            sessionType = SessionType.P2P,
                            anchorUUID = null,
                            limit = Int.MAX_VALUE // Load all messages
                        )
                    } else {
                        Completable.complete()
                    }
                }
                // A failed profile load is logged and then swallowed, so that history loading
                // still runs afterwards. Only errors from the history query reach the subscriber's
                // onError.
                val action = loadIntroductionStream
                    .onErrorResumeNext {
                        onErrorStub(it)
                        Completable.complete()
                    }
                    .andThen(loadMessagesStream)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                val disposable = action.subscribeBy(
                    onError = onErrorStub
                )

                compositeDisposable.add(disposable)
            }

            is ChatFragmentIntent.UpdateChattingUser -> {
                updateChattingUseCase(
                    accountId = intent.userId,
                    sessionType = SessionType.P2P
                )
            }

            is ChatFragmentIntent.ClearChattingUser -> {
                updateChattingUseCase(
                    accountId = null,
                    sessionType = SessionType.P2P
                )
            }

            is ChatFragmentIntent.SendMessage -> {
                Timber.d("Sending message. Type - ${intent.type}, Content: ${intent.content}")

                // This is where a missing SetupChatContext would surface, as a
                // NullPointerException.
                val message = messageFactory!!.obtainMessage(
                    type = intent.type,
                    content = intent.content
                )
                // The list is not touched here. Any change to chattingMessages comes only from the
                // handlers driven by the event stream.
                val stream = sendMessageUseCase(message = message)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnError {
                        if (it is NIMException) {
                            it.code
                        }
                    }

                compositeDisposable.add(
                    stream.subscribeBy(
                        onError = onErrorStub
                    )
                )
            }

            is ChatFragmentIntent.PlayNetworkAudio -> playNetworkAudio(
                audioUrl = intent.url,
                audioDuration = intent.duration
            )

            is ChatFragmentIntent.ResendMessage -> {
                // The message is taken from the intent as it is instead of being built by the
                // factory, and it is passed to the same use case with true as the second argument.
                val stream = sendMessageUseCase(intent.message, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                val disposable = stream.subscribeBy(
                    onError = onErrorStub
                )

                compositeDisposable.add(disposable)
            }

            is ChatFragmentIntent.TranslateTextMessage -> {
                processTextForTranslate(
                    message = intent.message,
                )
            }

            is ChatFragmentIntent.UpdateMessageLocalExtension -> {
                updateMessageLocalExtensionUseCase(
                    sessionId = intent.sessionId,
                    uuid = intent.uuid,
                    localExtension = intent.localExtension
                )
            }

            is ChatFragmentIntent.StartNetCall -> {
                // checkPass runs on an io thread when the use case succeeds. It asks the view to
                // check runtime permissions for the chosen call type. A failed check is only
                // logged, and no state is emitted.
                checkCallStartConditions(
                    callType = intent.callType,
                    toUserId = intent.userId,
                    checkPass = {
                        uiState.onNext(ChatFragmentUiState.CheckPermissionBeforeNetCall(intent.callType))
                    }
                )
            }

            is ChatFragmentIntent.CheckVipStateAvailable -> {
                // Unlike the other branches, the result is observed on the main thread, so the
                // view's block can touch UI directly. VIP and SVIP both count as available and any
                // other state counts as not. On error the block is never called.
                val stream = getVipStateUseCase()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val disposable = stream.subscribeBy(
                    onError = onErrorStub,
                    onSuccess = {
                        intent.block.invoke(it == VipState.VIP || it == VipState.SVIP)
                    }
                )

                compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * The null check is not synchronized, so calls are expected from a single thread.
     */
    fun getChatMessageAudioControl(): ChatMessageAudioControl {
        if (audioControl == null) {
            audioControl = ChatMessageAudioControl(context = context)
        }

        return audioControl!!
    }

    /**
     * Builds the overflow menu, in which Report is always present. When the profile is known, a
     * block or unblock item is put in front of it. For example, a partner with relationship
     * BLOCKED gives [Unblock, Report], any other status gives [Block, Report], and a null profile
     * gives only [Report].
     */
    fun getMenuDataSet(): List<KeyValue<() -> Unit>> {
        val menuDataSet = mutableListOf<KeyValue<() -> Unit>>()

        menuDataSet.add(KeyValue(context.getString(R.string.report)) {
            report()
        })

        introductionData?.let {
            val blockItem = if (it.relationshipWithMe == RelationshipStatus.BLOCKED) {
                KeyValue(context.getString(R.string.unblock)) {
                    // The profile is read again when the item is clicked, not when the menu is
                    // built. It cannot be null by then, because these items exist only while it is
                    // set.
                    doCancelBlockUser(introductionData!!.userId)
                }
            } else {
                KeyValue(context.getString(R.string.block)) {
                    doBlockUser(introductionData!!.userId)
                }
            }
            menuDataSet.add(0, blockItem)
        }

        return menuDataSet
    }

    /**
     * Uses the recipient fixed in the message factory, so nothing happens before SetupChatContext.
     */
    fun report() {
        messageFactory?.let {
            doReportUser(it.toUserId)
        }
    }

    /**
     * Requires a logged-in user, since UserState.userData is force-unwrapped. It fixes the sender
     * and recipient for every later SendMessage, then starts observing IM events for this one
     * peer.
     */
    private fun setupChatContext(toUserId: String) {
        val fromUserId = UserState.userData!!.userInfo.userId
        Timber.i("Build message factory. From: $fromUserId To: $toUserId")

        messageFactory = MessageFactory.Builder()
            .setFromUserId(fromUserId)
            .setToUserId(toUserId)
            .build()

        // Observe message event
        val stream = observeMessageEventUseCase(toUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
        // Each event is handled whole while holding messageLock. This means the list change and
        // the update states it produces cannot interleave with another event, with a translation
        // notifier or with onCleared.
        val disposable = stream.subscribeBy(
            onError = onErrorStub,
            onNext = {
                synchronized(messageLock) {
                    when (it) {
                        is MessageEvent.HistoryMessageResult -> {
                            handleHistoryMessageResult(it.anchorUUID, it.messages)
                        }

                        is MessageEvent.MessageSend -> {
                            handleMessageSend(it.message)
                        }

                        is MessageEvent.IncomingMessages -> {
                            handleIncomingMessages(it.messages)
                        }

                        is MessageEvent.MessageStatusUpdate -> {
                            handleMessageStatusUpdate(it.message)
                        }

                        is MessageEvent.MessageAttachmentProgressUpdate -> {
                            handleMessageAttachmentProgressUpdate(it.message)
                        }
                    }
                }
            }
        )

        compositeDisposable.add(disposable)
    }

    /**
     * Handle a sent message.
     *
     * **Note:** The messageLock should be used to ensure thread-safe access to shared variables or resources
     * in this function. Use the lock before accessing or modifying shared resources, and release it after the
     * block of code is completed.
     *
     * @param message The sent message.
     */
    private fun handleMessageSend(
        message: Message
    ) {
        // Update chattingMessages
        chattingMessages.add(message)

        // Process message time
        var previousMessageReceivedTime: Long? = null
        // Recomputes the time labels of the whole list, not only the new item. The first item
        // always shows its time. Each later item shows its time depending on
        // TimeHelper.shouldShowTime applied to its own time and its predecessor's time.
        for ((index, item) in chattingMessages.withIndex()) {
            item.formattedTime = TimeHelper.formatMessageTime(item.receivedTime)
            item.shouldShowTime = (index == 0) || TimeHelper.shouldShowTime(
                currentMessageTime = item.receivedTime,
                previousMessageTime = previousMessageReceivedTime
            )
            previousMessageReceivedTime = item.receivedTime

            if (item.direct == MessageDirect.Out) {
                // No extra handling for outgoing messages
            }
        }

        // The message is appended without sorting, so it is reported as a single insertion at the
        // last index. Earlier items keep their shouldShowTime values, because each value depends
        // only on the item before it.
        onInserted(chattingMessages.size - 1, 1)
    }

    /**
     * Handle an incoming message.
     *
     * **Note:** The messageLock should be used to ensure thread-safe access to shared variables or resources
     * in this function. Use the lock before accessing or modifying shared resources, and release it after the
     * block of code is completed.
     *
     * Side effect:
     *  - update chattingMessages
     *
     * @param messages The incoming messages to be handled.
     */
    private fun handleIncomingMessages(
        messages: List<Message>
    ) {
        // Only the first message of the batch is checked. When it carries a gift, the gift object
        // is posted on the default EventBus for whoever subscribes to it.
        if (messages.isNotEmpty() && messages.first().content::class == GiftContent::class) {
            val content = messages.first().content as GiftContent
            EventBus.getDefault().post(content.gift)
        }

        // The copy is shallow and holds the same Message objects. Field changes made by the loop
        // below therefore appear in both lists, and the diff can only see messages that were
        // added, removed, moved or replaced.
        val oldChattingMessages = ArrayList(chattingMessages) // Safe copy

        // Update chattingMessages
        chattingMessages.addAll(messages)
        // sortBy is stable, so messages with equal receivedTime keep their arrival order.
        if (chattingMessages.size > 1) {
            // Keep the list ordered by received time
            chattingMessages.sortBy {
                it.receivedTime
            }
        }

        // Process message time
        var previousMessageReceivedTime: Long? = null
        for ((index, item) in chattingMessages.withIndex()) {
            item.formattedTime = TimeHelper.formatMessageTime(item.receivedTime)
            item.shouldShowTime = (index == 0) || TimeHelper.shouldShowTime(
                currentMessageTime = item.receivedTime,
                previousMessageTime = previousMessageReceivedTime
            )
            previousMessageReceivedTime = item.receivedTime

            if (item.direct == MessageDirect.Out) {
                // No extra handling for outgoing messages
            }
        }

        // The diff runs on the io thread inside the lock. Dispatching it to this object turns it
        // into insert, remove, move and change states.
        val diffResult = DiffUtil.calculateDiff(
            MessageDiffCallback(
                oldChattingMessages, chattingMessages
            )
        )
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Handle message status update.
     *
     * **Note:** The messageLock should be used to ensure thread-safe access to shared variables or resources
     * in this function. Use the lock before accessing or modifying shared resources, and release it after the
     * block of code is completed.
     *
     * @param message The updated message.
     */
    private fun handleMessageStatusUpdate(
        message: Message
    ) {
        // Snapshot taken before the list changes, so that the diff can compare the old order with
        // the new one.
        val oldChattingMessages = ArrayList(chattingMessages) // Safe copy

        // Matches by uuid. A known message is replaced at its position, and an unknown one is
        // appended and then sorted into place.
        val oldMessage = chattingMessages.find { it.uuid == message.uuid }
        if (oldMessage != null) {
            val index = chattingMessages.indexOf(oldMessage)
            chattingMessages[index] = message
        } else {
            chattingMessages.add(message)
        }
        if (chattingMessages.size > 1) {
            // Keep the list ordered by received time
            chattingMessages.sortBy {
                it.receivedTime
            }
        }

        // Process message time
        var previousMessageReceivedTime: Long? = null
        for ((index, item) in chattingMessages.withIndex()) {
            item.formattedTime = TimeHelper.formatMessageTime(item.receivedTime)
            item.shouldShowTime = (index == 0) || TimeHelper.shouldShowTime(
                currentMessageTime = item.receivedTime,
                previousMessageTime = previousMessageReceivedTime
            )

            previousMessageReceivedTime = item.receivedTime

            if (item.direct == MessageDirect.Out) {
                // No extra handling for outgoing messages
            }
        }

        val diffResult = DiffUtil.calculateDiff(
            MessageDiffCallback(
                oldChattingMessages, chattingMessages
            )
        )
        diffResult.dispatchUpdatesTo(this)
    }

    private fun handleMessageAttachmentProgressUpdate(
        message: Message
    ) {
        // Progress updates skip the sort, the time loop and the diff. The incoming object replaces
        // the old one, and its time labels are copied over because it arrives without them. A uuid
        // that is not in the list is ignored.
        val oldMessage = chattingMessages.find { it.uuid == message.uuid }
        if (oldMessage != null) {
            val index = chattingMessages.indexOf(oldMessage)
            message.formattedTime = oldMessage.formattedTime
            message.shouldShowTime = oldMessage.shouldShowTime
            chattingMessages[index] = message

            // The payload from MessageDiff lets the view rebind only the parts that changed.
            onChanged(
                index,
                1,
                MessageDiff.getChangePayload(oldMessage, message)
            )
        }
    }

    /**
     * Handle history message query result.
     *
     * **Note:** The messageLock should be used to ensure thread-safe access to shared variables or resources
     * in this function. Use the lock before accessing or modifying shared resources, and release it after the
     * block of code is completed.
     *
     * @param anchorUUID The anchor UUID.
     * @param messages The list of history messages.
     */
    private fun handleHistoryMessageResult(
        anchorUUID: String?,
        messages: List<Message>
    ) {
        val oldChattingMessages = ArrayList(chattingMessages) // Safe copy

        // With a known anchor, the batch is inserted before it, as for older history. A null or
        // unknown anchor replaces the whole list. For example, [A, B] with anchor A and batch [X,
        // Y] becomes [X, Y, A, B] before the sort.
        val anchorMessage = chattingMessages.find { it.uuid == anchorUUID }
        if (anchorMessage != null) {
            val index = chattingMessages.indexOf(anchorMessage)

            // Update chattingMessages
            chattingMessages.addAll(index, messages)
        } else {
            // Update chattingMessages
            chattingMessages.clear()
            chattingMessages.addAll(messages)
        }
        if (chattingMessages.size > 1) {
            // Keep the list ordered by received time
            chattingMessages.sortBy {
                it.receivedTime
            }
        }

        // Process message time
        var previousMessageReceivedTime: Long? = null
        for ((index, item) in chattingMessages.withIndex()) {
            item.formattedTime = TimeHelper.formatMessageTime(item.receivedTime)
            item.shouldShowTime = (index == 0) || TimeHelper.shouldShowTime(
                currentMessageTime = item.receivedTime,
                previousMessageTime = previousMessageReceivedTime
            )
            previousMessageReceivedTime = item.receivedTime

            if (item.direct == MessageDirect.Out) {
                // No extra handling for outgoing messages
            }
        }

        val diffResult = DiffUtil.calculateDiff(
            MessageDiffCallback(
                oldChattingMessages, chattingMessages
            )
        )
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Progress events report the real position. A stop reports -1 instead, which tells the view
     * that nothing is playing. Both keep the full duration so the view can reset or redraw its
     * progress display.
     */
    private fun playNetworkAudio(
        audioUrl: String,
        audioDuration: Long
    ) {
        val audioEventCallback = object : PlayAudioUseCase.EventCallback {
            override fun onStopAudio() {
                uiState.onNext(
                    ChatFragmentUiState.UserIntroduceAudioPlayStateChanged(
                        currentPosition = -1L,
                        totalDuration = audioDuration
                    )
                )
            }

            override fun onStartPlayAudio() {
                // nothing
            }

            override fun onUpdatePlayingProgress(currentPosition: Long) {
                uiState.onNext(
                    ChatFragmentUiState.UserIntroduceAudioPlayStateChanged(
                        currentPosition = currentPosition,
                        totalDuration = audioDuration
                    )
                )
            }
        }

        val stream = playAudioUseCase.invoke(
            duration = audioDuration,
            url = audioUrl,
            eventCallback = audioEventCallback
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
        val disposable = stream.subscribeBy(
            onError = onErrorStub
        )

        compositeDisposable.add(disposable)
    }

    private fun doBlockUser(userId: String) {
        updateUserRelationshipStatusWithMe(userId, RelationshipAction.BlockUser)
    }

    private fun doCancelBlockUser(userId: String) {
        updateUserRelationshipStatusWithMe(userId, RelationshipAction.CancelBlockUser)
    }

    /**
     * Opens the report screen through DRouter, passing the user id and the User report type code
     * in a Bundle under the "args" extra.
     */
    private fun doReportUser(userId: String){
        val args = Bundle()
        args.putString("res_id", userId)
        args.putInt("report_type", ReportType.User.code)
        DRouter.build("/dynamic/handler/navigation")
            .putExtra("uri", "yk://router/report")
            .putExtra("args", args)
            .start()
    }

    /**
     * On success, the cached profile takes the status returned by the server, so the next menu
     * shows the opposite action, and a success tip is shown. Errors are only logged.
     */
    private fun updateUserRelationshipStatusWithMe(
        userId: String,
        action: RelationshipAction
    ) {
        val stream = updateUserRelationshipStatusUseCase(userId, action).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
        val disposable = stream.subscribeBy(
            onError = onErrorStub,
            onSuccess = {
                introductionData = introductionData!!.copy(
                    relationshipWithMe = it
                )

                TipDialog.show(action.getUserActionResultTip(context), WaitDialog.TYPE.SUCCESS)
            }
        )

        compositeDisposable.add(disposable)
    }

    /**
     * The checks run in this order: text made only of symbols fails, then emojis and custom emojis
     * are stripped, a blank result fails, and otherwise the remaining text is translated. Any
     * exception thrown inside, such as content that is not a TextContent, also marks the message
     * as failed.
     */
    private fun processTextForTranslate(message: Message) {
        val stream = Completable.fromAction {
            val text = (message.content as TextContent).text
            // The target language is read once, so that the request and the stored result use the
            // same code.
            val languageCode = TranslateContentHelper.getLanguageCode()

            if (TranslateContentHelper.isNotAllSymbols(text)) {
                val processedText = TranslateContentHelper.removeEmojis(text)
                    .let {
                        TranslateContentHelper.removeCustomEmojis(it)
                    }

                if (processedText.isNotBlank()) {
                    doTranslateText(
                        translatableText = processedText,
                        targetLanguageCode = languageCode,
                        onSuccess = { result ->
                            notifyMessageTranslateSuccess(
                                message = message,
                                result = result,
                                targetLanguageCode = languageCode
                            )
                        },
                        onFailed = {
                            notifyMessageTranslateFailed(
                                message = message
                            )
                        }
                    )
                } else {
                    notifyMessageTranslateFailed(
                        message = message
                    )
                }
            } else {
                notifyMessageTranslateFailed(
                    message = message
                )
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnError {
                notifyMessageTranslateFailed(message)
            }
        val disposable = stream.subscribeBy(
            onError = onErrorStub
        )

        compositeDisposable.add(disposable)
    }

    /**
     * The request runs as its own subscription, so the outer Completable has already completed
     * when the result arrives. A blank translation counts as a failure. An error marks the message
     * as failed and is then logged.
     */
    private fun doTranslateText(
        translatableText: String,
        targetLanguageCode: String,
        onSuccess: (String) -> Unit,
        onFailed: () -> Unit
    ) {
        val stream = translateTextUseCase.invoke(text = translatableText, language = targetLanguageCode)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnError {
                onFailed()
            }
        val disposable = stream.subscribe(
            {
                if (it.result.isNotBlank()) {
                    onSuccess.invoke(it.result)
                } else {
                    onFailed.invoke()
                }
            },
            { onErrorStub(it) }
        )

        compositeDisposable.add(disposable)
    }

    /**
     * The state is stored as the enum ordinal next to the text and the language code, on the given
     * message object. Its position is then looked up by uuid under the lock. If the message has
     * left the list, no state is emitted.
     */
    private fun notifyMessageTranslateSuccess(
        message: Message,
        result: String,
        targetLanguageCode: String
    ) {
        message.localExtension["text_message_translate_state"] = TranslateState.Success.ordinal
        message.localExtension["text_message_translate_result"] = result
        message.localExtension["text_message_translate_result_language_code"] = targetLanguageCode

        synchronized(messageLock) {
            val oldMessage = chattingMessages.find { it.uuid == message.uuid }
            if (oldMessage != null) {
                val index = chattingMessages.indexOf(oldMessage)

                onChanged(
                    position = index,
                    count = 1,
                    payload = Bundle().also {
                        // The "translate_text" payload lets the view rebind only the translation
                        // part of the item.
                        it.putParcelable("translate_text", MessageChangePayload.TranslateStateUpdate)
                    }
                )
            }
        }
    }

    private fun notifyMessageTranslateFailed(
        message: Message
    ) {
        // Removing the result and language keys keeps a stale translation from showing next to the
        // Failed state.
        message.localExtension["text_message_translate_state"] = TranslateState.Failed.ordinal
        message.localExtension.remove("text_message_translate_result")
        message.localExtension.remove("text_message_translate_result_language_code")

        synchronized(messageLock) {
            val oldMessage = chattingMessages.find { it.uuid == message.uuid }
            if (oldMessage != null) {
                val index = chattingMessages.indexOf(oldMessage)

                onChanged(
                    position = index,
                    count = 1,
                    payload = Bundle().also {
                        it.putParcelable("translate_text", MessageChangePayload.TranslateStateUpdate)
                    }
                )
            }
        }
    }

    /**
     * Checks whether an outgoing call of this type to the user may start. Only when it succeeds is
     * checkPass called, on an io thread. Failures are logged and nothing is emitted.
     */
    private fun checkCallStartConditions(
        callType: CallType,
        toUserId: String,
        checkPass: () -> Unit
    ) {
        val stream = checkCallStartConditionsUseCase(
            callType = callType,
            callActionType = CallActionType.Call,
            toUserId = toUserId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
        val disposable = stream.subscribe(
            { checkPass() },
            { onErrorStub(it) }
        )

        compositeDisposable.add(disposable)
    }
}
