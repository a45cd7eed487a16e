/*
 * Wraps an audio chat Message as a Playable, using the message uuid as tag and the content
 * duration. Construction casts the content to AudioContent, so a non-audio message throws
 * ClassCastException.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import com.tech.android.apps.heartline.core.imkit.model.AudioContent
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.player.Playable

// 语音播放条目
class ChatMessageAudioPlayable (val message: Message,private var filePath: String?) :
    Playable {

    private val content: AudioContent = message.content as AudioContent

    override val tag: String get() {
        return message.uuid
    }

    override val duration: Long get() {
        return content.duration
    }

    override val path: String? get() {
        // A path given at construction wins; null falls back to the content's originalFilePath.
        return filePath ?: return content.originalFilePath
    }

    override fun isAudioEqual(playable: Playable): Boolean {
        if (playable is ChatMessageAudioPlayable) {
            // Equality depends only on the wrapped messages, not on paths.
            return message == playable.message
        }
        return false
    }
}
