package com.tech.android.apps.heartline.core.player

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * Plays one audio of type [T] at a time. A new start stops the audio playing before; each start
 * makes a new [AudioPlayer], and the subclass ties its [BasePlayerListener] to it in
 * [setOnPlayListener]. After an audio ends, [playSuffix] plays the subclass's suffix sound when
 * [needSuffix] is set.
 */
abstract class BaseAudioControl<T>(context: Context, private val needSuffix: Boolean) {

    interface AudioControlListener {
        fun onAudioControllerReady(playable: Playable?)

        fun onEndPlay(playable: Playable?)

        fun updatePlayingProgress(playable: Playable?, curPosition: Long)
    }

    /**
     * Forwards the callbacks of [player] for [listenerPlayingPlayable] to the AudioControlListener
     * set on it. Interrupt and error end the playback: the controller is reset, then onEndPlay.
     */
    open class BasePlayerListener(
        private val control: BaseAudioControl<*>,
        private val player: AudioPlayer?,
        val listenerPlayingPlayable: Playable
    ) : OnPlayListener {

        private var audioControlListener: AudioControlListener? = null

        fun setAudioControlListener(audioControlListener: AudioControlListener?) {
            this.audioControlListener = audioControlListener
        }

        /**
         * False once the controller has moved on to another player, so late callbacks are dropped.
         */
        fun checkAudioPlayerValid(): Boolean {
            return player != null && control.currentAudioPlayer === player
        }

        override fun onPrepared() {
            if (!checkAudioPlayerValid()) return
            audioControlListener?.onAudioControllerReady(listenerPlayingPlayable)
        }

        override fun onPlaying(curPosition: Long) {
            if (!checkAudioPlayerValid()) return
            audioControlListener?.updatePlayingProgress(listenerPlayingPlayable, curPosition)
        }

        override fun onInterrupt() {
            endPlay()
        }

        override fun onError(error: String) {
            endPlay()
        }

        override fun onCompletion() {
            endPlay()
        }

        private fun endPlay() {
            if (checkAudioPlayerValid()) control.resetAudioController(listenerPlayingPlayable)
            audioControlListener?.onEndPlay(listenerPlayingPlayable)
        }
    }

    protected val context: Context = context.applicationContext

    private val handler = Handler(Looper.getMainLooper())

    private var audioControlListener: AudioControlListener? = null

    var currentAudioPlayer: AudioPlayer? = null
        private set

    var currentPlayable: Playable? = null
        private set

    var currentAudioStreamType: Int = AudioManager.STREAM_MUSIC
        private set

    fun setAudioControlListener(audioControlListener: AudioControlListener?) {
        this.audioControlListener = audioControlListener
    }

    abstract fun setOnPlayListener(playingPlayable: Playable, audioControlListener: AudioControlListener?)

    abstract fun getSuffixPlayer(): MediaPlayer?

    abstract fun startPlayAudioDelay(
        delayMilliseconds: Long,
        data: T,
        audioControlListener: AudioControlListener?,
        audioStreamType: Int = AudioManager.STREAM_MUSIC
    )

    /**
     * The data of the audio playing now, or null.
     */
    abstract fun getPlayingAudio(): T?

    fun startPlayAudio(data: T, audioControlListener: AudioControlListener?) {
        startPlayAudioDelay(0L, data, audioControlListener)
    }

    /**
     * Stops what is playing and starts [audioPlayable] after [delayTime] ms. False when the
     * playable has no path. [resetOrigAudioStreamType] makes [audioStreamType] the current one.
     */
    protected fun startAudio(
        audioPlayable: Playable,
        audioControlListener: AudioControlListener?,
        audioStreamType: Int,
        resetOrigAudioStreamType: Boolean,
        delayTime: Long
    ): Boolean {
        val path = audioPlayable.path
        if (path.isNullOrEmpty()) return false
        if (isPlayingAudio()) stopAudio()
        if (resetOrigAudioStreamType) currentAudioStreamType = audioStreamType
        val player = AudioPlayer(path)
        currentPlayable = audioPlayable
        currentAudioPlayer = player
        setOnPlayListener(audioPlayable, audioControlListener)
        handler.postDelayed({
            if (currentAudioPlayer === player) player.start(audioStreamType)
        }, delayTime)
        return true
    }

    /**
     * Marks the controller idle after [playable] ended; [currentPlayable] stays the one that ended.
     */
    protected fun resetAudioController(playable: Playable) {
        currentAudioPlayer = null
        currentPlayable = playable
    }

    fun isPlayingAudio(): Boolean {
        return currentAudioPlayer != null
    }

    fun stopAudio() {
        val player = currentAudioPlayer ?: return
        player.stop()
        if (currentAudioPlayer === player) currentAudioPlayer = null
    }

    protected fun playSuffix() {
        if (needSuffix) getSuffixPlayer()?.start()
    }
}
