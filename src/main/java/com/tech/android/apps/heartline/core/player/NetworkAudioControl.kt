/*
 * Wraps network audio in a singleton control built on BaseAudioControl. Each playback start wraps
 * an AudioSource in a NetworkAudioPlayable and hands it to startAudio. setOnPlayListener attaches
 * a BasePlayerListener to the current player. On completion, that listener resets the controller,
 * notifies the stored end listener, then plays the suffix. endPlayListener is shared state:
 * setOnPlayListener sets it, and setAudioControlListenerWhenPlaying replaces it during playback.
 */
package com.tech.android.apps.heartline.core.player

import android.content.Context
import android.media.MediaPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class NetworkAudioControl @Inject constructor(@ApplicationContext context: Context) :
    BaseAudioControl<AudioSource>(context, true) {

    /**
     * Listener told about the end of playback; it is kept apart from the base listener so
     * onCompletion can still reach it.
     */
    private var endPlayListener: AudioControlListener? = null

    override fun setOnPlayListener(
        playingPlayable: Playable,
        controlListener: AudioControlListener?,
    ) {
        // The same listener is registered with the base control, stored for end-of-play callbacks
        // and, below, set on the player listener.
        setAudioControlListener(controlListener)
        endPlayListener = controlListener
        // Local snapshot of the player passed into the listener, so the listener is bound to this
        // player.
        val currentAudioPlayer = currentAudioPlayer
        val playerListener = object : BasePlayerListener(this, currentAudioPlayer, playingPlayable) {
            override fun onPrepared() {
                super.onPrepared()
            }

            override fun onInterrupt() {
                // Interrupt, error and completion events return early when checkAudioPlayerValid()
                // is false, so they are not forwarded.
                if (!checkAudioPlayerValid()) return
                super.onInterrupt()
            }

            override fun onError(error: String) {
                if (!checkAudioPlayerValid()) return
                super.onError(error)
            }

            override fun onCompletion() {
                if (!checkAudioPlayerValid()) return
                // Order matters: the controller is reset first, then end of play is reported, then
                // the suffix plays.
                resetAudioController(listenerPlayingPlayable)
                endPlayListener?.onEndPlay(currentPlayable)
                // complete to play "end" audio
                playSuffix()
            }
        }
        playerListener.setAudioControlListener(controlListener)
        // Throws NullPointerException if no current player exists when this is called.
        this.currentAudioPlayer!!.onPlayListener = playerListener
    }

    fun setAudioControlListenerWhenPlaying(audioControlListener: AudioControlListener?) {
        // Swaps listeners only during playback, and only when the attached listener is a
        // BasePlayerListener; otherwise nothing changes, including endPlayListener.
        if (!isPlayingAudio()) return
        val onPlayListener = currentAudioPlayer?.onPlayListener
        if (onPlayListener != null && onPlayListener is BasePlayerListener) {
            onPlayListener.setAudioControlListener(audioControlListener)
            endPlayListener = audioControlListener
        }
    }

    /**
     * Returns null when idle or when the current playable is not a network one.
     */
    override fun getPlayingAudio(): AudioSource? =
        if (isPlayingAudio() && currentPlayable is NetworkAudioPlayable) {
            (currentPlayable as NetworkAudioPlayable).data
        } else {
            null
        }

    /**
     * This control has no separate suffix player.
     */
    override fun getSuffixPlayer(): MediaPlayer? {
        return null
    }

    override fun startPlayAudioDelay(
        delayMS: Long,
        data: AudioSource,
        audioControlListener: AudioControlListener?,
        audioStreamType: Int,
    ) {
        // Delayed starts always pass true for resetting the original stream type.
        startPlayAudio(data, audioControlListener, audioStreamType, true, delayMS)
    }

    private fun startPlayAudio(
        data: AudioSource,
        audioControlListener: AudioControlListener?,
        audioStreamType: Int,
        resetOrigAudioStreamType: Boolean,
        playDelayTime: Long,
    ) {
        val res = startAudio(
            NetworkAudioPlayable(data), audioControlListener, audioStreamType,
            resetOrigAudioStreamType, playDelayTime
        )
        // The startAudio result is only logged and not returned to callers.
        Timber.d("Call method 'startAudio' result: $res")
    }
}
