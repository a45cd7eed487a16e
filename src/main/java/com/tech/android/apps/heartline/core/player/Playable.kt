/*
 * Common view of playable audio: tag, duration, optional path, and equality check.
 */
package com.tech.android.apps.heartline.core.player

interface Playable {
    val tag: String

    val duration: Long

    val path: String?

    fun isAudioEqual(other: Playable): Boolean
}
