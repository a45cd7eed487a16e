/*
 * Adapts an AudioSource to Playable, using its URL as both tag and path.
 */
package com.tech.android.apps.heartline.core.player

class NetworkAudioPlayable(val data: AudioSource) : Playable {
    override val tag: String
        get() = data.url
    override val duration: Long
        get() = data.duration
    override val path: String
        get() = data.url

    /**
     * Identity is the URL alone, so sources with equal URLs but different durations count as the
     * same audio.
     */
    override fun isAudioEqual(other: Playable): Boolean {
        return if (other is NetworkAudioPlayable) other.data.url == data.url else false
    }
}
