/*
 * Renders each chat Message inside a shared frame layout and leaves the message body to a content
 * view holder supplied by a subclass, which is created alongside the frame and reparented on every
 * bind. A full bind lets the subclass fill the content, then uses MessageType and MessageDirect to
 * choose between the centered container and the incoming or outgoing bubble. In the bubble case a
 * ChatMessageView wraps the avatar, the content slot and the status area. Payload binds read a
 * Bundle and refresh only the status, the time or the content. The avatar shows a default image
 * first and is then replaced from user info fetched through getIMUserInfoUseCase, whose
 * subscription is stored on the FrameHolder and disposed on recycle.
 */
package com.tech.android.apps.heartline.feature.chat.ui.binder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.model.data.Content
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageDirect
import com.tech.android.apps.heartline.core.model.data.MessageType
import com.tech.android.apps.heartline.core.model.data.payload.MessageChangePayload
import com.tech.android.apps.heartline.core.ui.binder.ContentViewHolder
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.chat.R

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * C and SubViewHolder are not checked at runtime: both bind paths cast the item content and the
 * stored sub holder to them, so a subclass must only receive messages whose content is a C.
 */
abstract class MessageViewBinder<C : Content, SubViewHolder : ContentViewHolder> : ItemViewBinder<Message, MessageViewBinder.FrameHolder>() {
    /**
     * Must be assigned before the first bind of any bubble message type, because bindMessageView
     * calls it, and reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var getIMUserInfoUseCase: GetIMUserInfoUseCase
    /**
     * Read at bind time, so changing it only affects items bound afterwards.
     */
    var messageItemClickListener: MessageItemClickListener? = null

    protected abstract fun onCreateContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ContentViewHolder

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FrameHolder {
        val frameView = inflater.inflate(R.layout.item_frame_message, parent, false)
        // The content view is inflated against parent but not attached; onBindViewHolder later
        // moves it into whichever container the message type calls for.
        val subViewHolder = onCreateContentViewHolder(inflater, parent)
        return FrameHolder(frameView, subViewHolder)
    }

    protected abstract fun onBindContentViewHolder(
        holder: SubViewHolder,
        messageContent: C,
        message: Message
    )

    override fun onBindViewHolder(holder: FrameHolder, item: Message) {
        // Bind content
        onBindContentViewHolder(holder.subViewHolder as SubViewHolder, item.content as C, item)

        // A View can have only one parent, and addView throws IllegalStateException otherwise, so
        // the content view is first detached from the container it joined on the previous bind,
        // for example when a recycled holder moves from the outgoing bubble to the center.
        holder.subViewHolder.itemView.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }

        when (item.type) {
            MessageType.UNKNOWN,
            MessageType.CUSTOM,
            MessageType.NOTIFICATION -> {
                holder.centerContainer.removeAllViews()
                holder.centerContainer.addView(holder.subViewHolder.itemView)
                holder.chatInLayout.isVisible = false
                holder.chatOutLayout.isVisible = false
                holder.centerContainer.isVisible = true
                holder.updateMessageTime(item.shouldShowTime, item.formattedTime)
            }

            MessageType.TIP,
            MessageType.TEXT,
            MessageType.IMAGE,
            MessageType.AUDIO,
            MessageType.VIDEO,
            MessageType.LOCATION,
            MessageType.FILE,
            MessageType.AV_CHAT,
            MessageType.CALL_ORDER,
            MessageType.ROBOT -> {
                // Out uses the outgoing bubble and any other direction uses the incoming one; each
                // branch sets all three visibilities because a recycled holder may still show the
                // layout of its previous message.
                val container: ViewGroup
                if (item.direct == MessageDirect.Out) {
                    holder.centerContainer.isVisible = false
                    holder.chatInLayout.isVisible = false
                    holder.chatOutLayout.isVisible = true
                    container = holder.chatOutLayout
                } else {
                    holder.centerContainer.isVisible = false
                    holder.chatInLayout.isVisible = true
                    holder.chatOutLayout.isVisible = false
                    container = holder.chatInLayout
                }
                // A fresh ChatMessageView is built over the chosen bubble on each bind, so
                // bindMessageView and later payload updates act on the side that is currently
                // visible.
                holder.updateMessageView(container, messageItemClickListener)
                bindMessageView(holder, item, holder.subViewHolder.itemView)
                holder.updateMessageTime(item.shouldShowTime, item.formattedTime)
            }
        }
    }

    protected abstract fun onBindContentViewHolder(
        holder: SubViewHolder,
        messageContent: C,
        message: Message,
        payloads: List<Any>
    )

    override fun onBindViewHolder(holder: FrameHolder, item: Message, payloads: List<Any>) {
        // An empty list means a full rebind and is handed to the base implementation.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
            return
        }

        // Only the first payload is read, and a payload that is not a Bundle leaves the view
        // unchanged.
        val bundle = payloads[0] as? Bundle ?: return
        for (key in bundle.keySet()) {
            // Null keys are skipped, and unknown keys match no branch and have no effect.
            when (key ?: continue) {
                "audio_message_toggle_play",
                "attachment_transfer_status",
                "translate_text" -> {
                    // A play toggle also redraws the status area before the content is rebound;
                    // the other two keys only rebind the content.
                    if (key == "audio_message_toggle_play") {
                        holder.messageView?.updateMessageStatus(item)
                    }
                    onBindContentViewHolder(
                        holder.subViewHolder as SubViewHolder,
                        item.content as C,
                        item,
                        payloads
                    )
                }

                "message_state" -> {
                    // A missing or mismatched parcelable returns from the whole method, so any
                    // keys still left in the Bundle are not processed.
                    val payloadState = bundle.getParcelable<MessageChangePayload.StateUpdate>(
                        "message_state"
                    ) ?: return

                    // Status is redrawn from a copy that carries the new state, and the bound item
                    // itself is left unmodified.
                    holder.messageView?.updateMessageStatus(item.copy(state = payloadState.state))
                }

                "message_time" -> {
                    val payloadTime = bundle.getParcelable<MessageChangePayload.TimeUpdate>(
                        "message_time"
                    ) ?: return

                    holder.updateMessageTime(
                        shouldShowTime = payloadTime.shouldShowTime,
                        formattedTime = payloadTime.formattedTime
                    )
                }
            }
        }
    }

    open fun onViewRecycled(subViewHolder: SubViewHolder) {}

    /**
     * Lets the subclass release its content first, then cancels the avatar lookup so that a reply
     * arriving after recycling cannot reach the reused holder.
     */
    override fun onViewRecycled(holder: FrameHolder) {
        super.onViewRecycled(holder)
        onViewRecycled(holder.subViewHolder as SubViewHolder)
        holder.imUserInfoDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
            // Cleared so that a later recycle does not handle the same disposable again.
            holder.imUserInfoDisposable = null
        }
    }

    private fun bindMessageView(holder: FrameHolder, item: Message, subItemView: View) {
        // Only bubble messages reach this point, and updateMessageView set messageView just before
        // the call.
        val messageView = holder.messageView ?: return
        messageView.prepareContentContainer(subItemView)
        messageView.updateMessageStatus(item)

        val userAvatarImageView = messageView.userAvatar
        // The tag records which sender this avatar view was bound for; the async callback compares
        // against it, so a result for a previous message shown in this recycled view is dropped.
        userAvatarImageView.tag = item.fromUserId
        Coil.imageLoader(userAvatarImageView.context).enqueue(
            ImageRequest.Builder(userAvatarImageView.context)
                .data(com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar)
                .target(userAvatarImageView)
                .build()
        )
        // Load male avatar immediately, and load user's avatar asynchronously.
        holder.imUserInfoDisposable = getIMUserInfoUseCase(item.fromUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(ContextCompat.getMainExecutor(userAvatarImageView.context)))
            .subscribeBy(onError = {}) {
                val currentAvatarImageView = messageView.userAvatar
                if (currentAvatarImageView.tag == item.fromUserId) {
                    // Gender only chooses the fallback image passed to loadUserAvatar together
                    // with the URL; MALE and UNKNOWN share the boy image, so a user of unknown
                    // gender keeps the same default as the placeholder.
                    val defaultAvatar = when (it.gender) {
                        Gender.MALE,
                        Gender.UNKNOWN ->
                            com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar

                        Gender.FEMALE ->
                            com.tech.android.apps.heartline.core.ui.R.mipmap.ic_girl_default_avatar
                    }
                    messageView.loadUserAvatar(it.avatarUrl, defaultAvatar)
                }
            }

        messageView.setupMessageItemClickListener(holder, item)
    }

    class FrameHolder(itemView: View, val subViewHolder: ContentViewHolder) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Null until the first bubble bind; a centered bind does not clear it, so it can still
         * point at the now hidden bubble from an earlier bind.
         */
        var messageView: ChatMessageView? = null
            private set
        val centerContainer: ViewGroup = itemView.findViewById(R.id.container_center)
        val chatInLayout: ViewGroup = itemView.findViewById(R.id.layout_chat_in)
        val chatOutLayout: ViewGroup = itemView.findViewById(R.id.layout_chat_out)
        val messageTime: TextView = itemView.findViewById(R.id.tv_message_time)
        /**
         * Kept on the holder so that onViewRecycled can cancel the avatar lookup started by the
         * last bind.
         */
        var imUserInfoDisposable: Disposable? = null

        fun updateMessageView(
            container: ViewGroup,
            messageItemClickListener: MessageItemClickListener?
        ) {
            // Looked up inside the chosen bubble, so the incoming and outgoing layouts each supply
            // their own avatar, content slot and status views under the same ids.
            val avatar = container.findViewById<ImageView>(R.id.imv_chat_user_avatar)
            val contentContainer = container.findViewById<ViewGroup>(R.id.content_container)
            val messageStatus = container.findViewById<ViewGroup>(R.id.layout_message_status)
            messageView = ChatMessageView(
                container,
                avatar,
                contentContainer,
                messageStatus,
                messageItemClickListener
            )
        }

        /**
         * When the time is hidden the old text stays but is not shown; a later true value always
         * rewrites it.
         */
        fun updateMessageTime(shouldShowTime: Boolean, formattedTime: String) {
            messageTime.isVisible = shouldShowTime
            if (shouldShowTime) {
                messageTime.text = formattedTime
            }
        }
    }
}
