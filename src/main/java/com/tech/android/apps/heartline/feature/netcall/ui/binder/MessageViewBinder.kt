/*
 * Base binder for call-screen messages. Each item is a frame view, inflated once, plus a content
 * holder that the subclass creates; the content view is inserted into the frame at bind time.
 * Binding casts the message content to the subclass's content type, delegates rendering, then
 * wires clicks. Recycling forwards to a per-subclass hook. The user-info use case must be set
 * before the first bind.
 */
package com.tech.android.apps.heartline.feature.netcall.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.model.data.Content
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageType
import com.tech.android.apps.heartline.core.ui.binder.ContentViewHolder
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.chat.ui.binder.MessageItemClickListener
import com.tech.android.apps.heartline.feature.netcall.R

abstract class MessageViewBinder<C : Content, SubViewHolder : ContentViewHolder> :
    ItemViewBinder<Message, MessageViewBinder.FrameHolder>() {
    /**
     * Must be assigned before any bind, since subclasses call it while binding; reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var getIMUserInfoUseCase: GetIMUserInfoUseCase
    var messageItemClickListener: MessageItemClickListener? = null

    class FrameHolder(itemView: View, val subViewHolder: ContentViewHolder) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FrameHolder {
        /**
         * The frame is inflated here, but the content view is only placed into it during binding.
         */
        val itemView = inflater.inflate(R.layout.item_video_streaming_frame_message, parent, false)
        val holder = onCreateContentViewHolder(inflater, parent)
        return FrameHolder(itemView, holder)
    }

    override fun onBindViewHolder(holder: FrameHolder, item: Message) {
        @Suppress("UNCHECKED_CAST", "SameParameterValue")
        fun onBindSubViewHolder(holder: SubViewHolder, message: Message, messageContent: C) {
            onBindContentViewHolder(holder, messageContent, message)
        }

        @Suppress("UNCHECKED_CAST")
        onBindSubViewHolder(holder.subViewHolder as SubViewHolder, item, item.content as C)

        // A view can have only one parent, so the content view is detached from any previous
        // parent before the frame is cleared and it is re-added; addView would throw otherwise.
        val subViewHolderView = holder.subViewHolder.itemView
        (subViewHolderView.parent as? ViewGroup)?.removeView(subViewHolderView)
        (holder.itemView as ViewGroup).run {
            removeAllViews()
            addView(subViewHolderView)
        }

        // Only TEXT messages forward clicks, passing the clicked view, the holder's current
        // adapter position and the message; other types ignore the click.
        holder.itemView.onClick {
            when (item.type) {
                MessageType.TEXT -> messageItemClickListener?.onMessageClick(
                    it,
                    holder.bindingAdapterPosition,
                    item
                )

                else -> {}
            }
        }
    }

    /**
     * 实体化
     *
     * @param holder  ChildViewHolder
     * @param message Message
     */
    protected abstract fun onBindContentViewHolder(holder: SubViewHolder, messageContent: C, message: Message)

    open fun onViewRecycled(subViewHolder: SubViewHolder) {

    }

    override fun onViewRecycled(holder: FrameHolder) {
        super.onViewRecycled(holder)
        // This cast is unchecked for the same reason as in binding; subclasses use this hook to
        // dispose work started during bind.
        onViewRecycled(holder.subViewHolder as SubViewHolder)
    }

    protected abstract fun onCreateContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): ContentViewHolder


    /**
     * 部分实体化
     *
     * @param holder  ChildViewHolder
     * @param message Message
     * @param payloads List<Any>
     */
    protected abstract fun onBindContentViewHolder(
        holder: SubViewHolder,
        messageContent: C,
        message: Message,
        payloads: List<Any>
    )
}
