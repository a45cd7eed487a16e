/*
 * Renders a gift message in the call's message list as one small white text view. The text is the
 * sender's nickname, colored by gender, followed by a gift summary. The sender's profile is
 * fetched on an IO thread and delivered on the main thread. The view's tag holds the sender id, so
 * a late result for a rebound view is dropped. The subscription is kept on the holder so recycling
 * can dispose it.
 */
package com.tech.android.apps.heartline.feature.netcall.ui.binder

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.toColorInt
import com.tech.android.apps.heartline.core.imkit.model.GiftContent
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.ui.binder.ContentViewHolder
import com.tech.android.apps.heartline.feature.netcall.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class GiftMessageViewBinder :
    MessageViewBinder<GiftContent, GiftMessageViewBinder.ViewHolder>() {

    /**
     * Builds the content view in code instead of inflating a layout; the base binder later moves
     * this view into the frame, and the bind step casts the holder's itemView back to
     * AppCompatTextView.
     */
    override fun onCreateContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): ContentViewHolder {
        val context = parent.context
        val tvContent = AppCompatTextView(context)
        tvContent.id = R.id.tv_content
        tvContent.textSize = 10f
        tvContent.setTextColor(Color.WHITE)
        tvContent.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(tvContent)
    }

    override fun onBindContentViewHolder(
        holder: ViewHolder,
        messageContent: GiftContent,
        message: Message
    ) {
        val tvContent = (holder.itemView as AppCompatTextView).apply {
            // The tag records which sender this bind is for; both callbacks compare against it
            // because the holder can be rebound before the lookup finishes.
            tag = message.fromUserId
        }
        val imUserInfoSingle =
            getIMUserInfoUseCase(message.fromUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        holder.imUserInfoDisposable = imUserInfoSingle.subscribeBy(
            onError = {
                if (tvContent.tag == message.fromUserId) {
                    // On failure the text is cleared, so text from a message previously bound to
                    // this view does not stay visible.
                    tvContent.text = null
                }
            },
            onSuccess = {
                if (tvContent.tag != message.fromUserId) {
                    // onBindViewHolder 执行过
                    return@subscribeBy
                }
                val color = when (it.gender) {
                    Gender.MALE, Gender.UNKNOWN -> "#50C3FD".toColorInt()
                    Gender.FEMALE -> "#E095FA".toColorInt()
                }

                val giftSummary = buildString {
                    // The sender is compared with the cached logged-in user; when no user is
                    // cached the right side is null, so a non-null sender id counts as someone
                    // else.
                    val self = message.fromUserId == UserState.userData?.userInfo?.userId
                    append(if (self) "赠送TA" else "赠送你")
                    append(messageContent.gift.name)
                    // Example: a gift named Rose with quantity 3 appends "Rose x3" after the
                    // chosen prefix.
                    append(" x${messageContent.quantity}")
                }
                val giftDescription = SpannableString(it.nickname + "：" + giftSummary)
                val foregroundColorSpan = ForegroundColorSpan(color)
                val tag = it.nickname + "："
                val start = giftDescription.toString().indexOf(tag)
                if (start != -1) {
                    // Only the nickname and full-width colon are colored; they lead the string, so
                    // start is 0, e.g. nickname "Ann" colors indices 0 to 4 of "Ann：…".
                    giftDescription.setSpan(
                        foregroundColorSpan,
                        start,
                        start + tag.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                tvContent.text = giftDescription
            }
        )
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
        // Disposing stops a pending lookup from writing into a view that is about to be reused;
        // the field is reset, so a second recycle does nothing.
        subViewHolder.imUserInfoDisposable?.let {
            if (!it.isDisposed) it.dispose()
            subViewHolder.imUserInfoDisposable = null
        }
    }

    class ViewHolder(itemView: View) : ContentViewHolder(itemView) {
        var imUserInfoDisposable: Disposable? = null
    }
}
