package com.tech.android.apps.heartline.core.player

/**
 * A network audio: its URL and its duration in milliseconds.
 */
class AudioSource(uri: String, realDuration: Long) {

    val url: String = uri

    val duration: Long = realDuration
}
