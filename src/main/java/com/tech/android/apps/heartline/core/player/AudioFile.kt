/*
 * Pairs an audio file with its duration, kept as a Long.
 */
package com.tech.android.apps.heartline.core.player

import java.io.File

data class AudioFile(
    val file: File,
    val duration: Long
)
