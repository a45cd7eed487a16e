/*
 * Shows the chat messages exchanged during a call in a RecyclerView and keeps the list in step
 * with update events. The adapter is built when the component is created, over the shared
 * chattingMessages list, and gets one binder per content type. prepareView must run before
 * handleMessagesDataUpdate, because recyclerView is lateinit and the insertion branch posts to it.
 * This class never changes the list itself. Its owner must change chattingMessages before sending
 * the matching MessagesDataUpdate, since each notify call reads positions from the list as it
 * already stands. A scroll listener records whether the user is dragging, and
 * scrollToBottomIfNecessary reads that flag.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.imkit.model.GiftContent
import com.tech.android.apps.heartline.core.imkit.model.TextContent
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.ui.LinearSpacingItemDecoration
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewDelegate
import com.tech.android.apps.heartline.core.ui.multitype.KotlinClassLinker
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.feature.chat.ui.MessageAdapter
import com.tech.android.apps.heartline.feature.chat.ui.binder.MessageItemClickListener
import com.tech.android.apps.heartline.feature.chat.ui.scroller.SnapperSmoothScroller
import com.tech.android.apps.heartline.feature.netcall.ui.binder.GiftMessageViewBinder
import com.tech.android.apps.heartline.feature.netcall.ui.binder.MessageViewBinder
import com.tech.android.apps.heartline.feature.netcall.ui.binder.TextMessageViewBinder
import kotlin.reflect.KClass
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

internal class ChatComponent(
    private val context: Context,
    private val chattingMessages: List<Message>,
    private val callback: CombineCallback,
    private val getIMUserInfoUseCase: GetIMUserInfoUseCase
) {

    /**
     * Set only in prepareView. Touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Created eagerly. registerMultiType reads callback, which the constructor has already set by
     * the time this initializer runs.
     */
    private val messageAdapter: MessageAdapter =
        MessageAdapter(chattingMessages).apply {
            registerMultiType(this, getIMUserInfoUseCase)
        }
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    /**
     * Becomes true when a drag starts and false only at IDLE. A fling after a drag (DRAGGING, then
     * SETTLING, then IDLE) therefore still counts as user scrolling.
     */
    private var isUserScrolling: Boolean = false


    fun prepareView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                // Anchors the items to the bottom, so a short list sits just above the input like
                // a chat.
                stackFromEnd = true
            }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = messageAdapter
        recyclerView.addItemDecoration(
            LinearSpacingItemDecoration(
                RecyclerView.VERTICAL,
                AutoSizeUtils.dp2px(context, 4f)
            )
        )
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolling = true
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isUserScrolling = false
                }
            }
        })

        smoothScroller =
            SnapperSmoothScroller(context)
                .setMillisecondsPerInchSearchingTarget(200f)
    }

    /**
     * Forwards each update state to the matching adapter notification, passing its positions
     * through unchanged. Only an insertion moves the view.
     */
    fun handleMessagesDataUpdate(
        state: NetCallUiState.MessagesDataUpdate
    ) {
        Timber.d("Invoke method handleMessagesDataUpdate($state)")
        when (state) {
            is NetCallUiState.MessagesDataUpdate.ItemRangeInserted -> {
                messageAdapter.notifyItemRangeInserted(
                    state.position,
                    state.count
                )
                // Posted so the scroll runs after the adapter has applied the insertion. Inserting
                // 2 items at position 5 scrolls to position 6.
                recyclerView.post {
                    recyclerView.scrollToPosition(state.position + state.count - 1)
                }
            }
            is NetCallUiState.MessagesDataUpdate.ItemRangeRemoved -> {
                // Removals, moves and changes leave the scroll position as it is.
                messageAdapter.notifyItemRangeRemoved(
                    state.position,
                    state.count
                )
            }
            is NetCallUiState.MessagesDataUpdate.ItemMoved -> {
                messageAdapter.notifyItemMoved(
                    state.fromPosition,
                    state.toPosition
                )
            }
            is NetCallUiState.MessagesDataUpdate.ItemRangeChanged -> {
                // The payload is handed on so a binder can update part of an item instead of
                // rebinding it fully.
                messageAdapter.notifyItemRangeChanged(
                    state.position,
                    state.count,
                    state.payload
                )
            }
        }
    }

    /**
     * Both binders share the same click callback and user-info use case. The linker then chooses
     * one binder per item.
     */
    private fun registerMultiType(
        adapter: MultiTypeAdapter,
        getIMUserInfoUseCase: GetIMUserInfoUseCase,
    ) {
        val binders = arrayOf<MessageViewBinder<*, *>>(
            TextMessageViewBinder(),
            GiftMessageViewBinder(),
        )
        binders.forEach {
            it.messageItemClickListener = callback
            it.getIMUserInfoUseCase = getIMUserInfoUseCase
        }
        adapter
            .register(Message::class)
            .to(
                *binders
            )
            // Picks the binder by the type of the message content.
            .withKotlinClassLinker(object : KotlinClassLinker<Message> {
                override fun index(
                                   position: Int,
                                   item: Message
                ): KClass<out ItemViewDelegate<Message, *>> {
                    // The classes are compared exactly. A subclass of TextContent or GiftContent
                    // falls to the else branch, and error throws IllegalStateException while the
                    // item is being bound.
                    return when (item.content.javaClass) {
                        TextContent::class.java -> TextMessageViewBinder::class
                        GiftContent::class.java -> GiftMessageViewBinder::class
                        else -> error("Unsupported message content: ${item.content.javaClass}")
                    }
                }
            })
    }

    /**
     * Posted so it reads the layout after pending changes have been applied. With 10 items and
     * item 7 the last fully visible one, it smooth-scrolls to item 9 unless the user is dragging.
     * With an empty list both sides equal -1, so nothing happens.
     */
    private fun scrollToBottomIfNecessary() {
        recyclerView.post {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            if (layoutManager.findLastCompletelyVisibleItemPosition() != messageAdapter.itemCount - 1) {
                if (!isUserScrolling) {
                    layoutManager.smoothScrollToPosition(
                        recyclerView,
                        RecyclerView.State(),
                        messageAdapter.itemCount - 1
                    )
                }
            }
        }
    }

    /**
     * The callback given to the constructor is set as the click listener on every message binder.
     */
    interface CombineCallback : MessageItemClickListener
}
