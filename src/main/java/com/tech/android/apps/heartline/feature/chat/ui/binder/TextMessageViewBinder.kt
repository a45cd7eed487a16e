/*
 * Renders a chat text message as a bubble whose background depends on its direction, with a
 * translation area below driven by three values in the message's localExtension map. The full bind
 * sets the text, the background and the translation area. The payload bind refreshes only the
 * translation area, and only when a Bundle with a translate_text entry arrives. Both paths read
 * state, result and language code from localExtension and pass them to
 * ViewHolder.updateTranslateState, which maps the stored integer to a TranslateState and toggles
 * the views.
 */
package com.tech.android.apps.heartline.feature.chat.ui.binder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible

import com.tech.android.apps.heartline.core.imkit.model.TextContent
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageDirect
import com.tech.android.apps.heartline.core.model.data.MessageType
import com.tech.android.apps.heartline.core.model.data.TranslateResult
import com.tech.android.apps.heartline.core.model.data.TranslateState
import com.tech.android.apps.heartline.core.model.data.payload.MessageChangePayload
import com.tech.android.apps.heartline.core.ui.binder.ContentViewHolder
import com.tech.android.apps.heartline.feature.chat.R
import com.tech.android.apps.heartline.feature.chat.databinding.ItemMessageTextBinding

class TextMessageViewBinder :
    MessageViewBinder<TextContent, TextMessageViewBinder.ViewHolder>() {

    override fun onCreateContentViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ContentViewHolder {
        val itemView = inflater.inflate(R.layout.item_message_text, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindContentViewHolder(
        holder: ViewHolder,
        messageContent: TextContent,
        message: Message
    ) {
        val context = holder.itemView.context
        holder.binding.messageContent.text = messageContent.text
        // Outgoing messages get the out bubble; any other direction gets the in bubble.
        holder.binding.messageContent.background = if (message.direct == MessageDirect.Out) {
            AppCompatResources.getDrawable(context, R.drawable.shape_message_out_bg)
        } else {
            AppCompatResources.getDrawable(context, R.drawable.shape_message_in_bg)
        }

        // The safe casts turn a missing key or a value of the wrong type into null, which
        // updateTranslateState treats as no translation and hides the area.
        val translateState = message.localExtension["text_message_translate_state"] as? Int
        val translateResult = message.localExtension["text_message_translate_result"] as? String
        val languageCode =
            message.localExtension["text_message_translate_result_language_code"] as? String
        holder.updateTranslateState(
            translateState = translateState,
            translateResult = translateResult,
            translateResultLanguageCode = languageCode
        )
    }

    override fun onBindContentViewHolder(
        holder: ViewHolder,
        messageContent: TextContent,
        message: Message,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            return
        }
        // Only the first payload is inspected; if it is not a Bundle the update is dropped.
        val payloadData = payloads[0] as? Bundle ?: return
        for (key in payloadData.keySet()) {
            if (key == "translate_text") {
                val payload = payloadData.getParcelable<MessageChangePayload>(
                    "translate_text"
                ) ?: return
                // The payload only signals that the translation changed; the values are re-read
                // from message.localExtension, so that map must already hold the new values when
                // this bind runs.
                when (payload) {
                    is MessageChangePayload.TranslateStateUpdate -> {
                        // Non-text messages are ignored even when a translation payload arrives.
                        if (message.type == MessageType.TEXT) {
                            val translateState =
                                message.localExtension["text_message_translate_state"] as? Int
                            val translateResult =
                                message.localExtension["text_message_translate_result"] as? String
                            val languageCode =
                                message.localExtension["text_message_translate_result_language_code"] as? String
                            holder.updateTranslateState(
                                translateState = translateState,
                                translateResult = translateResult,
                                translateResultLanguageCode = languageCode
                            )
                        }
                    }

                    else -> {}
                }
                // Returns after the first translate_text key, so no other key in the Bundle is
                // processed.
                return
            }
        }
    }

    class ViewHolder(itemView: View) : ContentViewHolder(itemView) {
        val binding = ItemMessageTextBinding.bind(itemView)

        fun updateTranslateState(
            translateState: Int?,
            translateResult: String?,
            translateResultLanguageCode: String?
        ) {
            // The result object is null when there is no result text, and a missing language code
            // becomes an empty string.
            val translateResult = translateResult?.let {
                TranslateResult(
                    result = translateResult,
                    languageCode = translateResultLanguageCode ?: ""
                )
            }
            // The stored Int is matched against enum ordinals, so 1 maps to the second declared
            // entry; an Int that matches no ordinal, such as -1, gives null and takes the hidden
            // branch.
            when (translateState?.let { state -> TranslateState.entries.find { it.ordinal == state } }) {
                TranslateState.Requesting -> {
                    binding.layoutTranslate.isVisible = true
                    binding.progressTranslating.isVisible = true
                    binding.tvTranslateResult.isVisible = false
                }

                TranslateState.Success -> {
                    binding.layoutTranslate.isVisible = true
                    binding.progressTranslating.isVisible = false
                    binding.tvTranslateResult.isVisible = true
                    // A Success state with no stored result shows empty text.
                    binding.tvTranslateResult.text = translateResult?.result ?: ""
                }

                TranslateState.Failed,
                null -> {
                    // Failed looks the same as having no state: every translation view is hidden
                    // and the text is cleared.
                    binding.layoutTranslate.isVisible = false
                    binding.progressTranslating.isVisible = false
                    binding.tvTranslateResult.isVisible = false
                    binding.tvTranslateResult.text = ""
                }
            }
        }
    }
}
