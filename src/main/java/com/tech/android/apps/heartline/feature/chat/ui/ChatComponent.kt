/*
 * Shows a chat conversation in a RecyclerView, optionally with a user introduction card above the
 * messages, and handles image preview and message action views. The caller owns the message list,
 * mutates it, and then reports each change through handleMessagesDataUpdate, which turns it into
 * adapter notifications. Message rows are bound by per-content-type binders registered at
 * construction. prepareView must run before any update, intro-card call or insert scroll, because
 * those read the RecyclerView and card adapter that it sets up.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.imkit.model.AudioContent
import com.tech.android.apps.heartline.core.imkit.model.GiftContent
import com.tech.android.apps.heartline.core.imkit.model.ImageContent
import com.tech.android.apps.heartline.core.imkit.model.NetCallContent
import com.tech.android.apps.heartline.core.imkit.model.TextContent
import com.tech.android.apps.heartline.core.imkit.model.VideoContent
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageType
import com.tech.android.apps.heartline.core.ui.CoilImageEngine
import com.tech.android.apps.heartline.core.ui.LinearSpacingItemDecoration
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewDelegate
import com.tech.android.apps.heartline.core.ui.multitype.KotlinClassLinker
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.feature.chat.R
import com.tech.android.apps.heartline.feature.chat.ui.binder.AudioMessageViewBinder
import com.tech.android.apps.heartline.feature.chat.ui.binder.GiftMessageViewBinder
import com.tech.android.apps.heartline.feature.chat.ui.binder.MessageItemClickListener
import com.tech.android.apps.heartline.feature.chat.ui.binder.MessageViewBinder
import com.tech.android.apps.heartline.feature.chat.ui.binder.NetCallMessageViewBinder
import com.tech.android.apps.heartline.feature.chat.ui.binder.TextMessageViewBinder
import com.tech.android.apps.heartline.feature.chat.ui.binder.ThumbnailMessageViewBinder
import com.tech.android.apps.heartline.feature.chat.ui.scroller.SnapperSmoothScroller

import kotlin.reflect.KClass

import me.jessyan.autosize.utils.AutoSizeUtils

import timber.log.Timber

class ChatComponent(
    private val context: Context,
    private val chattingMessages: List<Message>,
    private val audioControl: ChatMessageAudioControl,
    private val callback: CombineCallback,
    private val getIMUserInfoUseCase: GetIMUserInfoUseCase,
) {

    /**
     * One object acts as both the message click listener handed to every binder and the audio-play
     * callback used by the introduction card.
     */
    interface CombineCallback : MessageItemClickListener, OnPlayAudioCallback

    private lateinit var recyclerView: RecyclerView

    private var layoutManager: LinearLayoutManager? = null
    /**
     * Created only in prepareView when isSystemMessage is false, so the intro-card methods below
     * need that path to have run first.
     */
    private lateinit var userIntroductionCardAdapter: UserIntroductionCardAdapter
    /**
     * Reads the caller's chattingMessages directly, the same list previewChattingImages scans, so
     * both always see the current messages.
     */
    private val messageAdapter = MessageAdapter(chattingMessages)
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    /**
     * True from the start of a drag until the list settles back to idle.
     */
    private var isUserScrolling = false

    init {
        registerMultiType(messageAdapter, getIMUserInfoUseCase)

        // Each insert scrolls so the last inserted message sits at the top of the viewport.
        messageAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // 等待布局完成后再滚动
                recyclerView.post {
                    // E.g. 3 messages inserted at position 5 gives target 7, the last new message.
                    val targetPosition = positionStart + itemCount - 1
                    // 确保目标位置有效
                    if (targetPosition >= 0 && targetPosition < messageAdapter.itemCount) {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            // The list's positions count the introduction card's rows before the messages.
                            val cardRows = recyclerView.adapter!!.itemCount - messageAdapter.itemCount
                            layoutManager.scrollToPositionWithOffset(cardRows + targetPosition, 0)
                        }
                    } else {
                        Timber.e("Invalid target position: $targetPosition, itemCount: ${messageAdapter.itemCount}")
                    }
                }
            }
        })
    }

    fun prepareView(recyclerView: RecyclerView, isSystemMessage: Boolean) {
        this.recyclerView = recyclerView
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        // System-message chats get no introduction card, so the message adapter is attached alone.
        recyclerView.adapter = if (isSystemMessage) {
            messageAdapter
        } else {
            userIntroductionCardAdapter = UserIntroductionCardAdapter(context) {
                callback.onPlay(it.url, it.duration)
            }
            // The introduction card adapter comes first, so the card sits above all messages.
            // Shared view types: the message binders look themselves up by the holder's view type.
            ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), userIntroductionCardAdapter, messageAdapter)
        }

        // 24dp between rows, converted to pixels for the device.
        val spaceSize = AutoSizeUtils.dp2px(context, 24f)
        recyclerView.addItemDecoration(LinearSpacingItemDecoration(LinearLayoutManager.VERTICAL, spaceSize))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolling = true
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isUserScrolling = false
                }
            }
        })

        // Built here so it has the context.
        smoothScroller = SnapperSmoothScroller(context).setMillisecondsPerInchSearchingTarget(200f)
    }

    /**
     * Positions are relative to the message list. When a card is present, ConcatAdapter shifts
     * them past the card rows, and inserts trigger the scroll-to-new-message observer above.
     */
    fun handleMessagesDataUpdate(state: ChatFragmentUiState.MessagesDataUpdate) {
        Timber.d("Invoke method handleMessagesDataUpdate($state)")
        when (state) {
            is ChatFragmentUiState.MessagesDataUpdate.ItemRangeInserted -> {
                messageAdapter.notifyItemRangeInserted(state.position, state.count)
            }

            is ChatFragmentUiState.MessagesDataUpdate.ItemRangeRemoved -> {
                messageAdapter.notifyItemRangeRemoved(state.position, state.count)
            }

            is ChatFragmentUiState.MessagesDataUpdate.ItemMoved -> {
                messageAdapter.notifyItemMoved(state.fromPosition, state.toPosition)
            }

            is ChatFragmentUiState.MessagesDataUpdate.ItemRangeChanged -> {
                messageAdapter.notifyItemRangeChanged(state.position, state.count, state.payload)
            }
        }
    }

    fun setUserIntroductionData(data: Introduction) {
        // Replaces the card's state with the loaded introduction.
        userIntroductionCardAdapter.userIntroductionState = UserIntroductionState.Value(data)
    }

    fun updateUserIntroduceAudioPlayState(currentPosition: Long, totalDuration: Long) {
        val state = userIntroductionCardAdapter.userIntroductionState
        if (state is UserIntroductionState.Value) {
            // Sends a partial update to the card at row 0 instead of a full rebind, only once an
            // introduction value is shown. Otherwise progress updates are dropped.
            userIntroductionCardAdapter.notifyItemChanged(0, Bundle().apply {
                // 自定义payload，可以灵活传递多个数据
                putLong("current_play_position", currentPosition)
                putLong("total_duration", totalDuration)
            })
        }
    }

    fun previewChattingImages(currentMessage: Message) {
        // Keeps only image messages with at least one local file path, so every preview entry has
        // something to show.
        val messages = chattingMessages
            .filter { message -> message.type == MessageType.IMAGE }
            .filter { message ->
                if (message.content is ImageContent) {
                    val content = message.content as ImageContent
                    return@filter !content.thumbnailFilePath.isNullOrEmpty() || !content.originalFilePath.isNullOrEmpty()
                }
                false
            }
        if (messages.isEmpty()) {
            return
        }

        val previewImages = messages.map { message ->
            val imageContent = message.content as ImageContent
            LocalMedia().apply {
                // Prefers the original file and falls back to the thumbnail, marking the entry as
                // original or compressed to match.
                if (!imageContent.originalFilePath.isNullOrEmpty()) {
                    isOriginal = true
                    originalPath = imageContent.originalFilePath
                } else if (!imageContent.thumbnailFilePath.isNullOrEmpty()) {
                    isCompressed = true
                    compressPath = imageContent.thumbnailFilePath
                }
            }
        }
        // Finds where the tapped message sits in the filtered list. E.g. images A (original), B
        // (thumbnail only), C (no path) give [A, B], so tapping B opens at index 1. A message not
        // in that list gives -1.
        val index = messages.firstOrNull { message -> message.uuid == currentMessage.uuid }
            ?.let { messages.indexOf(it) } ?: -1

        // The context must be an Activity for the preview screen to start.
        PictureSelector.create(context as Activity)
            .openPreview()
            .setImageEngine(CoilImageEngine())
            .isPreviewFullScreenMode(true)
            .startActivityPreview(index, false, ArrayList(previewImages))
    }

    /**
     * Builds the copy action view with its icon and label. Each call returns a new view.
     */
    fun generateCopyTextView(): MessageOperationView {
        val previewMoreView = MessageOperationView(context)
        previewMoreView.setUp(R.mipmap.ic_copy_text, "复制")
        return previewMoreView
    }

    fun generateDeleteMessageView(): MessageOperationView {
        TODO()
    }

    /**
     * Builds the translate action view the same way as the copy view.
     */
    fun generateTranslateTextView(): MessageOperationView {
        val previewMoreView = MessageOperationView(context)
        previewMoreView.setUp(R.mipmap.ic_translate_text, "翻译")
        return previewMoreView
    }

    fun generateRevokeMessageView(): MessageOperationView {
        TODO()
    }

    private fun registerMultiType(adapter: MultiTypeAdapter, getIMUserInfoUseCase: GetIMUserInfoUseCase) {
        // Every binder shares the same click callback and user-info use case.
        val viewBinders = arrayOf<MessageViewBinder<*, *>>(
            TextMessageViewBinder(),
            ThumbnailMessageViewBinder(),
            AudioMessageViewBinder(audioControl),
            GiftMessageViewBinder(),
            NetCallMessageViewBinder(),
        ).onEach { messageViewBinder ->
            messageViewBinder.messageItemClickListener = callback
            messageViewBinder.getIMUserInfoUseCase = getIMUserInfoUseCase
        }
        adapter.register(Message::class)
            .to(*viewBinders)
            .withKotlinClassLinker(object : KotlinClassLinker<Message> {
                override fun index(position: Int, item: Message): KClass<out ItemViewDelegate<Message, *>> {
                    // Matches the exact runtime class of the content. Image and video both use the
                    // thumbnail binder, and any other class throws when the row is bound.
                    return when (item.content.javaClass) {
                        TextContent::class.java -> TextMessageViewBinder::class

                        ImageContent::class.java,
                        VideoContent::class.java -> ThumbnailMessageViewBinder::class

                        AudioContent::class.java -> AudioMessageViewBinder::class

                        GiftContent::class.java -> GiftMessageViewBinder::class

                        NetCallContent::class.java -> NetCallMessageViewBinder::class

                        else -> error("Unsupported message content: ${item.content.javaClass}")
                    }
                }
            })
    }

}
