/*
 * Renders a text message in the call's message list. It shows the sender's nickname, colored by
 * gender, then the message text, plus a translation row driven by values in the message's local
 * extension map. A full bind loads the sender's profile off the main thread and restores
 * translation state. A partial bind with a translate payload refreshes only the translation row.
 * The text view's tag and the holder's disposable guard against stale profile results after the
 * holder is rebound or recycled.
 */
package com.tech.android.apps.heartline.feature.netcall.ui.binder

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.tech.android.apps.heartline.core.imkit.model.TextContent
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageType
import com.tech.android.apps.heartline.core.model.data.TranslateResult
import com.tech.android.apps.heartline.core.model.data.TranslateState
import com.tech.android.apps.heartline.core.model.data.payload.MessageChangePayload
import com.tech.android.apps.heartline.core.ui.binder.ContentViewHolder
import com.tech.android.apps.heartline.feature.netcall.R
import com.tech.android.apps.heartline.feature.netcall.databinding.ItemVideoStreamingMessageTextBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class TextMessageViewBinder : MessageViewBinder<TextContent, TextMessageViewBinder.ViewHolder>() {
    override fun onCreateContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): ContentViewHolder {
        val itemView =
            inflater.inflate(R.layout.item_video_streaming_message_text, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindContentViewHolder(holder: ViewHolder, messageContent: TextContent, message: Message) {
        val tvContent = holder.binding.tvContent.apply {
            // The tag marks the sender this bind belongs to; the success callback drops its result
            // if the holder has since been bound to a different sender.
            tag = message.fromUserId
        }
        val imUserInfoSingle =
            getIMUserInfoUseCase(message.fromUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        holder.imUserInfoDisposable = imUserInfoSingle.subscribeBy(
            onSuccess = {
                if (tvContent.tag != message.fromUserId) {
                    // onBindViewHolder 执行过
                    return@subscribeBy
                }
                val color = when (it.gender) {
                    // An unknown gender shares the male color.
                    Gender.MALE, Gender.UNKNOWN -> "#50C3FD".toColorInt()
                    Gender.FEMALE -> "#E095FA".toColorInt()
                }

                val coloredText = SpannableString(it.nickname + "：" + messageContent.text)
                val foregroundColorSpan = ForegroundColorSpan(color)
                val tag = it.nickname + "："
                val start = coloredText.toString().indexOf(tag)
                if (start != -1) {
                    // The span covers the nickname and full-width colon, which lead the string, so
                    // start is 0; nickname "Li" with text "hi" colors indices 0 to 3 of "Li：hi".
                    coloredText.setSpan(
                        foregroundColorSpan,
                        start,
                        start + tag.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                tvContent.text = coloredText
            }
        )

        // 恢复文字翻译状态
        val translateStateIndex: Int? = message.localExtension["text_message_translate_state"] as? Int
        val translateText: String? = message.localExtension["text_message_translate_result"] as? String
        val translateTextLanguageCode: String? = message.localExtension["text_message_translate_result_language_code"] as? String
        // The values are read with safe casts, so a missing key or a value of another type becomes
        // null; this runs on every full bind, so a reused holder is reset to this message's
        // translation state.
        holder.updateTranslateState(translateStateIndex, translateText, translateTextLanguageCode)
    }

    override fun onViewRecycled(subViewHolder: ViewHolder) {
        super.onViewRecycled(subViewHolder)
        // Disposing keeps a pending profile lookup from writing into the reused view; clearing the
        // field makes a repeat recycle a no-op.
        subViewHolder.imUserInfoDisposable?.let {
            if (!it.isDisposed) it.dispose()
            subViewHolder.imUserInfoDisposable = null
        }
    }

    override fun onBindContentViewHolder(
        holder: ViewHolder,
        messageContent: TextContent,
        message: Message,
        payloads: List<Any>
    ) {
        // Only the first payload is examined, and only when it is a Bundle.
        if (payloads.isEmpty()) return
        val payload = payloads[0]
        if (payload is Bundle) {
            for (key in payload.keySet()) {
                if (key == "translate_text") {
                    // A missing parcelable under this key returns from the whole method, so later
                    // keys are not examined.
                    val messageChangePayload = payload.getParcelable<MessageChangePayload>("translate_text") ?: return
                    // Refreshes only the translation row, reading the same extension keys as the
                    // full bind, and leaves the nickname and text untouched.
                    if (messageChangePayload is MessageChangePayload.TranslateStateUpdate && message.type == MessageType.TEXT) {
                        val translateStateIndex: Int? = message.localExtension["text_message_translate_state"] as? Int
                        val translateText: String? = message.localExtension["text_message_translate_result"] as? String
                        val translateTextLanguageCode: String? =
                            message.localExtension["text_message_translate_result_language_code"] as? String
                        holder.updateTranslateState(translateStateIndex, translateText, translateTextLanguageCode)
                    }
                }
            }
        }
    }

    class ViewHolder(itemView: View) : ContentViewHolder(itemView) {
        /**
         * The view binding is created once per holder from the inflated item view.
         */
        val binding: ItemVideoStreamingMessageTextBinding = ItemVideoStreamingMessageTextBinding.bind(itemView)
        var imUserInfoDisposable: Disposable? = null

        /**
         * 翻译assitant 逻辑
         *
         * @param translateStateIndex Int?
         * @param translateText String?
         */
        fun updateTranslateState(
            translateStateIndex: Int?,
            translateText: String?,
            translateTextLanguageCode: String?,
        ) {
            // A translation without a stored language code gets an empty code.
            val translateResult: TranslateResult? = translateText?.let {
                TranslateResult(it, translateTextLanguageCode ?: "")
            }
            // The stored integer is matched against enum ordinals, so it depends on
            // TranslateState's declaration order; an index equal to Success's ordinal shows the
            // result, and an index with no matching entry yields null.
            val translateState: TranslateState? = translateStateIndex?.let { index ->
                TranslateState.entries.find {
                    it.ordinal == index
                }
            }
            when (translateState) {
                TranslateState.Requesting -> {
                    binding.progressTranslating.isVisible = true
                    binding.tvTranslateResult.isVisible = false
                }

                // Success hides the progress indicator and shows the stored translation, or empty
                // text if none was stored.
                TranslateState.Success -> {
                    binding.progressTranslating.isVisible = false
                    binding.tvTranslateResult.run {
                        isVisible = true
                        text = translateResult?.result ?: ""
                    }
                }

                // Failed, a missing state and an unmatched index all hide both views and clear the
                // result, so nothing from an earlier message remains.
                TranslateState.Failed,
                null -> {
                    binding.progressTranslating.isVisible = false
                    binding.tvTranslateResult.run {
                        isVisible = false
                        text = ""
                    }
                }
            }
        }
    }
}
