package com.tech.android.apps.heartline.feature.chat.ui.binder

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.imkit.model.AudioContent
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageDirect
import com.tech.android.apps.heartline.core.model.data.payload.MessageChangePayload
import com.tech.android.apps.heartline.core.player.BaseAudioControl
import com.tech.android.apps.heartline.core.player.Playable
import com.tech.android.apps.heartline.core.ui.binder.ContentViewHolder
import com.tech.android.apps.heartline.core.ui.ext.findParentOfType
import com.tech.android.apps.heartline.feature.chat.R
import com.tech.android.apps.heartline.feature.chat.databinding.ItemMessageAudioBinding
import com.tech.android.apps.heartline.feature.chat.ui.ChatMessageAudioControl

class AudioMessageViewBinder(private val audioControl: ChatMessageAudioControl) :
    MessageViewBinder<AudioContent, AudioMessageViewBinder.ViewHolder>() {
    override fun onCreateContentViewHolder(inflater: LayoutInflater, parent: ViewGroup): ContentViewHolder =
        ViewHolder(inflater.inflate(R.layout.item_message_audio, parent, false))

    override fun onBindContentViewHolder(holder: ViewHolder, messageContent: AudioContent, message: Message) {
        val ctx = holder.itemView.context
        // Both branches set background and gravity, since a recycled holder keeps whatever the
        // previous message left.
        if (message.direct == MessageDirect.Out) {
            holder.binding.root.background = AppCompatResources.getDrawable(ctx, R.drawable.shape_message_out_bg)
            holder.binding.root.gravity = Gravity.END
        } else {
            holder.binding.root.background = AppCompatResources.getDrawable(ctx, R.drawable.shape_message_in_bg)
            holder.binding.root.gravity = Gravity.START
        }
        // Kept so the listener callbacks can ignore playback events for any other message after
        // the holder is rebound.
        holder.currentPlayingMessage = message
        holder.updateDuration(messageContent.duration)
        // Rebinding the holder of the message now playing moves the listener to this holder and
        // restarts its animation.
        checkAudioPlayAndRefreshAnim(holder, message)
    }

    override fun onBindContentViewHolder(
        holder: ViewHolder, messageContent: AudioContent, message: Message, payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            return
        }
        (payloads[0] as? Bundle)?.let {
            it.keySet().forEach { key ->
                when (key) {
                    "audio_message_toggle_play" -> {
                        val payload =
                            it.getParcelable<MessageChangePayload>("audio_message_toggle_play") ?: return
                        when (payload) {
                            is MessageChangePayload.ToggleAudioPlay -> toggleAudioPlay(holder, message)
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun checkAudioPlayAndRefreshAnim(holder: ViewHolder, currentMessage: Message) {
        if (audioControl.getPlayingAudio() != currentMessage) {
            holder.binding.lottieAudioPlaying.apply {
                cancelAnimation()
                progress = 0f
            }
            return
        }
        audioControl.setAudioControlListenerWhenPlaying(holder.audioControlListener)
        holder.binding.lottieAudioPlaying.playAnimation()
    }

    /**
     * If this message is playing, stop it. If another one is playing, tell that row to toggle,
     * which stops it, then start this one. If nothing is playing, start this one.
     */
    private fun toggleAudioPlay(holder: ViewHolder, message: Message) {
        if (audioControl.isPlayingAudio()) {
            val playingMessage = audioControl.getPlayingAudio()
            if (playingMessage != null) {
                if (playingMessage.uuid == message.uuid) {
                    audioControl.stopAudio()
                    holder.binding.lottieAudioPlaying.apply {
                        cancelAnimation()
                        progress = 0f
                    }
                } else {
                    val prepareToPlayAudioMessage = multiType.items.find {
                        it is Message && it.uuid == playingMessage.uuid
                    }
                    if (prepareToPlayAudioMessage != null) {
                        holder.itemView.findParentOfType(RecyclerView::class.java)?.let { rv ->
                            rv.post {
                                // The index is looked up again here because the list may change
                                // before the posted block runs.
                                val position = multiType.items.indexOf(prepareToPlayAudioMessage)
                                multiType.notifyItemChanged(
                                    position, MessageChangePayload.ToggleAudioPlay
                                )

                                // Start the tapped message shortly after the other one is told to stop
                                audioControl.startPlayAudioDelay(500, message, holder.audioControlListener)
                            }
                        } ?: run {
                            audioControl.stopAudio()
                            audioControl.startPlayAudio(message, holder.audioControlListener)
                        }
                    } else {
                        audioControl.stopAudio()
                        audioControl.startPlayAudio(message, holder.audioControlListener)
                    }
                }
            } else {
                audioControl.startPlayAudio(message, holder.audioControlListener)
            }
        } else {
            audioControl.startPlayAudio(message, holder.audioControlListener)
        }
    }

    class ViewHolder(itemView: View) : ContentViewHolder(itemView) {
        val binding = ItemMessageAudioBinding.bind(itemView)

        var currentPlayingMessage: Message? = null

        fun updateDuration(milliseconds: Long) {
            // Integer division truncates and zero is raised to one, so 1500 ms shows 1, 800 ms
            // shows 1 and 0 ms shows 1.
            val seconds = milliseconds / 1000
            val displaySeconds = if (seconds <= 0) {
                1
            } else {
                seconds
            }
            binding.tvAudioDuration.text = String.format("%s \"", displaySeconds)
        }

        /**
         * The playable tag carries the message uuid, so events for other messages leave this
         * holder's animation alone.
         */
        val audioControlListener = object : BaseAudioControl.AudioControlListener {
            override fun onAudioControllerReady(playable: Playable?) {
                val messageUuidInPlaying = playable?.tag
                if (currentPlayingMessage != null && messageUuidInPlaying != null) {
                    if (currentPlayingMessage?.uuid == messageUuidInPlaying) {
                        binding.lottieAudioPlaying.playAnimation()
                    }
                }
            }

            override fun updatePlayingProgress(playable: Playable?, curPosition: Long) {
                // Playback progress is not displayed
            }

            override fun onEndPlay(playable: Playable?) {
                val messageUuidInPlaying = playable?.tag
                if (currentPlayingMessage != null && messageUuidInPlaying != null) {
                    if (currentPlayingMessage?.uuid == messageUuidInPlaying) {
                        binding.lottieAudioPlaying.apply {
                            cancelAnimation()
                            progress = 0f
                        }
                    }
                }
            }
        }
    }
}
