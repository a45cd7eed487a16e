package com.tech.android.apps.heartline.core.player

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder

/**
 * Loops the raw audio resource passed as "audio_res_id" (a ringtone) until the service is
 * stopped. A new start with another resource replaces the one playing.
 */
class AudioService : Service() {

    private var mediaPlayer: MediaPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val audioResId = intent?.getIntExtra("audio_res_id", 0) ?: 0
        if (audioResId != 0) {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(this, audioResId)?.apply {
                isLooping = true
                start()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }
}
