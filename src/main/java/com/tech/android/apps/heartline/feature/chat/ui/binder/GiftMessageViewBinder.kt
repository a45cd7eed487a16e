/*
 * Renders a gift chat message: the sender's avatar, a direction label, the gift icon, the quantity
 * and a bubble background chosen by direction. The avatar shows a default image at once, then a
 * user-info lookup runs on the io scheduler and delivers on the main thread, swapping in the
 * circle-cropped remote avatar with a gender-based fallback. The lookup's Disposable is kept on
 * the ViewHolder so onViewRecycled can cancel it, and the avatar's tag stops a late result from
 * landing on a view rebound to another sender.
 */
package com.tech.android.apps.heartline.feature.chat.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import coil.load
import com.tech.android.apps.heartline.core.imkit.model.GiftContent
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageDirect
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tech.android.apps.heartline.core.ui.binder.ContentViewHolder
import com.tech.android.apps.heartline.feature.chat.R
import com.tech.android.apps.heartline.feature.chat.databinding.ItemMessageGiftBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class GiftMessageViewBinder : MessageViewBinder<GiftContent, GiftMessageViewBinder.ViewHolder>() {

    override fun onCreateContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ContentViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.item_message_gift,
                parent,
                false
            )
        )
    }

    override fun onBindContentViewHolder(
        holder: ViewHolder,
        messageContent: GiftContent,
        message: Message
    ) {
        val context = holder.itemView.context
        holder.binding.imvUserAvatar.apply {
            // The tag records which sender this bind is for; the lookup callback compares against
            // it before loading.
            tag = message.fromUserId
            // Shown immediately so a recycled view does not keep the previous sender's avatar
            // while the lookup is pending.
            load(com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar)
        }
        // Kept on the holder so onViewRecycled can dispose the pending lookup.
        holder.imUserInfoDisposable = getIMUserInfoUseCase(message.fromUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                // The default avatar loaded above stays in place when the lookup fails.
            }) {
                val gender = it.gender
                // UNKNOWN shares the male fallback, so only FEMALE gets the girl avatar; the
                // fallback is used both while loading and when the URL fails.
                val fallbackRes = when (gender) {
                    Gender.UNKNOWN, Gender.MALE -> {
                        com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar
                    }
                    Gender.FEMALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_girl_default_avatar
                }

                // Skip if the view has since been rebound to another sender
                if (holder.binding.imvUserAvatar.tag == message.fromUserId) {
                    holder.binding.imvUserAvatar.load(it.avatarUrl) {
                        transformations(CircleCropTransformation(context))
                        placeholder(fallbackRes)
                        error(fallbackRes)
                    }
                }
            }


        // Incoming messages get the received-gift label and outgoing ones the sent-gift label.
        holder.binding.tvDirect.text = when(message.direct) {
            MessageDirect.In -> "送你"
            MessageDirect.Out -> "送TA"
        }

        holder.binding.imvGiftIcon.load(messageContent.gift.resourceUrl)
        // For example, a quantity of 3 is shown as "x3".
        holder.binding.tvQuantity.text = "x${messageContent.quantity}"

        // Out uses the give-gift shape; every other direction falls to the receive-gift shape.
        holder.binding.root.background = if (message.direct == MessageDirect.Out) {
            AppCompatResources.getDrawable(context, R.drawable.shape_message_give_gift_bg)
        } else {
            AppCompatResources.getDrawable(context, R.drawable.shape_message_receive_gift_bg)
        }
    }

    override fun onBindContentViewHolder(
        holder: ViewHolder,
        messageContent: GiftContent,
        message: Message,
        payloads: List<Any>
    ) {
    }

    override fun onViewRecycled(subViewHolder: ViewHolder) {
        super.onViewRecycled(subViewHolder)

        // Disposes only a live subscription, then clears the field so the holder does not keep a
        // reference to it.
        subViewHolder.imUserInfoDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
            subViewHolder.imUserInfoDisposable = null
        }
    }

    /**
     * Holds the inflated gift item's binding and the avatar lookup's subscription.
     */
    class ViewHolder(itemView: View) : ContentViewHolder(itemView) {
        val binding = ItemMessageGiftBinding.bind(itemView)

        var imUserInfoDisposable: Disposable? = null
    }
}
