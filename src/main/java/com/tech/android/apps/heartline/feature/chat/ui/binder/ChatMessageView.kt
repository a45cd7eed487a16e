package com.tech.android.apps.heartline.feature.chat.ui.binder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageDirect
import com.tech.android.apps.heartline.core.model.data.MessageState
import com.tech.android.apps.heartline.core.model.data.MessageType
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feature.chat.R

/**
 * Holds the shared views of one message row and binds avatar, status and click handling onto them.
 */
class ChatMessageView(
    val root: ViewGroup,
    val userAvatar: ImageView,
    val contentContainer: ViewGroup,
    val layoutMessageStatus: ViewGroup,
    val messageItemClickListener: MessageItemClickListener?,
) {
    fun prepareContentContainer(subItemView: View) {
        // Cleared first so a recycled row never shows two content views.
        contentContainer.removeAllViews()
        contentContainer.addView(subItemView)
    }

    fun loadUserAvatar(avatarUrl: String, defaultAvatar: Int) {
        // An empty URL loads the default drawable without cropping. A real URL is circle cropped
        // and falls back to the default while loading or on error.
        if (avatarUrl.isEmpty()) {
            val request = ImageRequest.Builder(userAvatar.context).data(defaultAvatar).target(userAvatar).build()
            Coil.imageLoader(userAvatar.context).enqueue(request)
        } else {
            Coil.imageLoader(userAvatar.context).enqueue(
                ImageRequest.Builder(userAvatar.context).data(avatarUrl).target(userAvatar)
                    .transformations(CircleCropTransformation(root.context)).placeholder(defaultAvatar)
                    .error(defaultAvatar).build()
            )
        }
    }

    @SuppressLint("VisibleForTests")
    fun updateMessageStatus(item: Message) {
        // Reset to null on every bind, so tapping the status area does nothing unless a Failed
        // branch below sets a resend action. The click lambda reads it at tap time.
        var onRetry: (() -> Unit)? = null
        layoutMessageStatus.onClick {
            onRetry?.invoke()
        }
        val sendFailedIcon = layoutMessageStatus.findViewById<ImageView>(R.id.imv_message_send_failed)
        val indicator = layoutMessageStatus.findViewById<CircularProgressIndicator>(R.id.progress_sending)
        val unreadIndicator = layoutMessageStatus.findViewById<View>(R.id.layout_audio_unread_indicator)

        // All indicators start hidden so a recycled row keeps none of the previous message's
        // state.
        sendFailedIcon.isVisible = false
        indicator.isVisible = false
        unreadIndicator.isVisible = false


        when (item.type) {
            MessageType.TEXT -> {
                when (item.state) {
                    MessageState.Sending -> {
                        layoutMessageStatus.isVisible = true
                        indicator.isVisible = true
                    }

                    // The also block runs first, then true is assigned to the visibility.
                    MessageState.Failed -> layoutMessageStatus.isVisible = true.also {
                        sendFailedIcon.isVisible = true
                        onRetry = {
                            messageItemClickListener?.resendMessage(item)
                        }
                    }

                    else -> {
                        layoutMessageStatus.isVisible = false
                    }
                }
            }

            // Images and videos show no sending spinner, only the failed icon.
            MessageType.IMAGE, MessageType.VIDEO -> {
                when (item.state) {
                    MessageState.Failed -> layoutMessageStatus.isVisible = true.also {
                        sendFailedIcon.isVisible = true
                        onRetry = {
                            messageItemClickListener?.resendMessage(item)
                        }
                    }

                    else -> {
                        layoutMessageStatus.isVisible = false
                    }
                }
            }

            MessageType.AUDIO -> {
                when (item.state) {
                    MessageState.Sending -> {
                        layoutMessageStatus.isVisible = true
                        indicator.isVisible = true
                    }

                    MessageState.Failed -> layoutMessageStatus.isVisible = true.also {
                        sendFailedIcon.isVisible = true
                        onRetry = {
                            messageItemClickListener?.resendMessage(item)
                        }
                    }

                    MessageState.Success -> {
                        if (item.direct == MessageDirect.In) {
                            // A missing flag counts as unread, and a stored value that is not a
                            // Boolean throws here.
                            val hasReadTheMessage = if (item.localExtension.containsKey("audio_message_read_flag")) {
                                item.localExtension["audio_message_read_flag"] as Boolean
                            } else {
                                false
                            }
                            val itemVisibility = if (hasReadTheMessage) {
                                false
                            } else {
                                true
                            }
                            layoutMessageStatus.isVisible = itemVisibility
                            unreadIndicator.isVisible = itemVisibility
                        } else {
                            layoutMessageStatus.isVisible = false
                            unreadIndicator.isVisible = false
                        }
                    }

                    else -> {
                        layoutMessageStatus.isVisible = false
                    }

                }
            }

            else -> {
                // Nothing to update for other message types
            }
        }
    }

    /**
     * Position is read at click time, so it follows later moves and can be NO_POSITION once the
     * item is gone. Long clicks return false when there is no listener, leaving the event
     * unconsumed.
     */
    fun setupMessageItemClickListener(holder: MessageViewBinder.FrameHolder, item: Message) {
        userAvatar.onClick {
            messageItemClickListener?.onUserAvatarClick(it, holder.bindingAdapterPosition, item)
        }
        userAvatar.setOnLongClickListener {
            messageItemClickListener?.onUserAvatarLongClick(it, holder.bindingAdapterPosition, item) ?: false
        }
        contentContainer.onClick {
            messageItemClickListener?.onMessageClick(it, holder.bindingAdapterPosition, item)
        }
        contentContainer.setOnLongClickListener {
            messageItemClickListener?.onMessageLongClick(it, holder.bindingAdapterPosition, item) ?: false
        }
    }
}
