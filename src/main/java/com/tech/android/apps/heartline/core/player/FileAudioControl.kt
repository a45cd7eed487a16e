/*
 * Plays audio files through the shared base controller by wrapping each AudioFile in a
 * FileAudioPlayable and passing it to startAudio. setOnPlayListener attaches a fresh listener to
 * the current player and remembers the caller's listener. That player listener drops interrupt,
 * error and completion callbacks when checkAudioPlayerValid fails. On completion it resets the
 * controller, reports onEndPlay and then calls playSuffix. setAudioControlListenerWhenPlaying
 * swaps the caller's listener during playback, keeping the stored copy and the player's listener
 * in step.
 */
package com.tech.android.apps.heartline.core.player

import android.content.Context
import android.media.MediaPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FileAudioControl @Inject constructor(
    @ApplicationContext context: Context
) : BaseAudioControl<AudioFile>(context, true) {

    /**
     * Kept equal to the listener set on the player's BasePlayerListener; onCompletion reports
     * onEndPlay to it.
     */
    private var playingAudioControlListener: AudioControlListener? = null

    override fun setOnPlayListener(
        playingPlayable: Playable,
        audioControlListener: AudioControlListener?
    ) {
        setAudioControlListener(audioControlListener)
        playingAudioControlListener = audioControlListener

        val listener = object : BasePlayerListener(this, currentAudioPlayer, playingPlayable) {
            override fun onPrepared() {
                super.onPrepared()
            }

            override fun onInterrupt() {
                if (!checkAudioPlayerValid()) return
                super.onInterrupt()
            }

            override fun onError(error: String) {
                if (!checkAudioPlayerValid()) return
                super.onError(error)
            }

            // Reset runs before onEndPlay and playSuffix, so the end notification and the suffix
            // both follow the controller reset.
            override fun onCompletion() {
                if (!checkAudioPlayerValid()) return
                resetAudioController(listenerPlayingPlayable)
                playingAudioControlListener?.onEndPlay(currentPlayable)
                playSuffix()
            }
        }
        listener.setAudioControlListener(audioControlListener)
        // The !! throws if there is no current player, so this must run only after a player
        // exists.
        currentAudioPlayer!!.onPlayListener = listener
    }

    /**
     * Returning null means file playback supplies no separate suffix player.
     */
    override fun getSuffixPlayer(): MediaPlayer? {
        return null
    }

    fun setAudioControlListenerWhenPlaying(audioControlListener: AudioControlListener?) {
        // When nothing is playing the call does nothing and the stored listener stays as it was.
        if (!isPlayingAudio()) return

        val mediaPlayer = currentAudioPlayer
        val listener = mediaPlayer?.onPlayListener
        // The stored listener changes only when the player's listener is a BasePlayerListener, so
        // the two never diverge.
        if (listener is BasePlayerListener) {
            listener.setAudioControlListener(audioControlListener)
            playingAudioControlListener = audioControlListener
        }
    }

    override fun getPlayingAudio(): AudioFile? {
        // Null both when idle and when the current playable is not file-based.
        return if (isPlayingAudio() && currentPlayable is FileAudioPlayable) {
            (currentPlayable as FileAudioPlayable).data
        } else {
            null
        }
    }


    override fun startPlayAudioDelay(
        delayMillis: Long,
        data: AudioFile,
        audioControlListener: AudioControlListener?,
        audioStreamType: Int
    ) {
        // A missing file starts nothing and notifies no listener.
        if (data.file.exists()) {
            startPlayAudio(
                data = data,
                audioControlListener = audioControlListener,
                audioStreamType = audioStreamType,
                resetOrigAudioStreamType = true,
                delayTime = delayMillis
            )
        }
    }

    private fun startPlayAudio(
        data: AudioFile,
        audioControlListener: AudioControlListener?,
        audioStreamType: Int,
        resetOrigAudioStreamType: Boolean,
        delayTime: Long
    ) {
        val result = startAudio(
            audioPlayable = FileAudioPlayable(data),
            audioControlListener = audioControlListener,
            audioStreamType = audioStreamType,
            resetOrigAudioStreamType = resetOrigAudioStreamType,
            delayTime = delayTime
        )
        // The startAudio result is only logged; callers never see it.
        Timber.d("Call method 'startAudio' result: $result")
    }
}
