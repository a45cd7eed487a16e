/*
 * Adapts an AudioFile to Playable, using the file's absolute path as both tag and path. Two
 * instances count as the same audio exactly when their absolute paths match, whatever their
 * durations.
 */
package com.tech.android.apps.heartline.core.player

class FileAudioPlayable(val data: AudioFile) : Playable {

    override val tag: String
        get() = data.file.absolutePath

    override val duration: Long
        get() = data.duration

    override val path: String
        get() = data.file.absolutePath

    override fun isAudioEqual(playable: Playable): Boolean {
        return if (playable is FileAudioPlayable) {
            playable.data.file.absolutePath == data.file.absolutePath
        } else {
            false
        }
    }
}
