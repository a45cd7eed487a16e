package com.tech.android.apps.heartline.core.player

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * Plays one audio (a file path or a URL) once with MediaPlayer and reports to [onPlayListener]:
 * onPrepared when playback begins, onPlaying with the position while it runs, then exactly one of
 * onCompletion, onError or onInterrupt (after [stop]). A player is not reused after it ends.
 */
class AudioPlayer(private val path: String) {

    var onPlayListener: OnPlayListener? = null

    private val handler = Handler(Looper.getMainLooper())

    private var mediaPlayer: MediaPlayer? = null

    private var ended = false

    private val progressTicker = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            onPlayListener?.onPlaying(player.currentPosition.toLong())
            handler.postDelayed(this, PROGRESS_INTERVAL_MILLIS)
        }
    }

    fun start(audioStreamType: Int) {
        if (ended || mediaPlayer != null) return
        val player = MediaPlayer()
        mediaPlayer = player
        player.setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(audioStreamType).build())
        player.setOnPreparedListener {
            if (mediaPlayer !== it) return@setOnPreparedListener
            it.start()
            onPlayListener?.onPrepared()
            handler.post(progressTicker)
        }
        player.setOnCompletionListener {
            if (end()) onPlayListener?.onCompletion()
        }
        player.setOnErrorListener { _, what, extra ->
            if (end()) onPlayListener?.onError("MediaPlayer error: what=$what, extra=$extra")
            true
        }
        try {
            player.setDataSource(path)
            player.prepareAsync()
        } catch (e: Exception) {
            if (end()) onPlayListener?.onError(e.toString())
        }
    }

    /**
     * Ends the playback, started or still waiting to start, and reports onInterrupt.
     */
    fun stop() {
        if (end()) onPlayListener?.onInterrupt()
    }

    // Releases the MediaPlayer; true only the first time, so each player ends once.
    private fun end(): Boolean {
        if (ended) return false
        ended = true
        handler.removeCallbacks(progressTicker)
        mediaPlayer?.release()
        mediaPlayer = null
        return true
    }

    private companion object {
        const val PROGRESS_INTERVAL_MILLIS = 200L
    }
}
