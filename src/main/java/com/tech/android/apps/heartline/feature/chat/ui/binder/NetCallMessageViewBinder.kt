/*
 * Shows call-order messages by inflating a content view with a call icon and a description, which
 * MessageViewBinder places in the incoming or outgoing bubble. The full bind sets a background by
 * direction, picks the icon from the call type and copies the description, while payload updates
 * leave this content unchanged.
 */
package com.tech.android.apps.heartline.feature.chat.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import com.tech.android.apps.heartline.core.imkit.model.NetCallContent
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageDirect
import com.tech.android.apps.heartline.core.ui.binder.ContentViewHolder
import com.tech.android.apps.heartline.feature.chat.R
import com.tech.android.apps.heartline.feature.chat.databinding.ItemMessageCallOrderBinding

class NetCallMessageViewBinder :
    MessageViewBinder<NetCallContent, NetCallMessageViewBinder.ViewHolder>() {

    override fun onCreateContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ContentViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_message_call_order, parent, false))
    }

    override fun onBindContentViewHolder(
        holder: ViewHolder,
        messageContent: NetCallContent,
        message: Message
    ) {
        val context = holder.itemView.context
        // Out gets the outgoing background and any other direction gets the incoming one.
        holder.binding.root.background = when (message.direct) {
            MessageDirect.Out -> AppCompatResources.getDrawable(
                context,
                R.drawable.shape_message_out_bg
            )

            else -> AppCompatResources.getDrawable(
                context,
                R.drawable.shape_message_in_bg
            )
        }

        // Only AUDIO and VIDEO are accepted; any other call type throws IllegalStateException
        // during bind.
        val callTypeIcon = when (messageContent.callType) {
            CallType.AUDIO -> R.mipmap.ic_audio_call_order
            CallType.VIDEO -> R.mipmap.ic_video_call_order
            else -> error("Unexpected value of CallType - ${messageContent.callType}")
        }
        holder.binding.imvCallType.setImageResource(callTypeIcon)
        holder.binding.messageContent.text = messageContent.desc
    }

    /**
     * Empty, so content payload keys such as translate_text change nothing on this view, and only
     * the status and time updates handled by the base class take effect.
     */
    override fun onBindContentViewHolder(
        holder: ViewHolder,
        messageContent: NetCallContent,
        message: Message,
        payloads: List<Any>
    ) {
    }

    class ViewHolder(itemView: View) : ContentViewHolder(itemView) {
        /**
         * The binding is created once per holder, so each bind reuses it instead of looking the
         * views up again.
         */
        val binding: ItemMessageCallOrderBinding = ItemMessageCallOrderBinding.bind(itemView)
    }
}
