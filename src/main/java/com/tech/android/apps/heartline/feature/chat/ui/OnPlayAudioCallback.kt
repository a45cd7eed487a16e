/*
 * Callback that plays audio from a url with a given duration.
 */
package com.tech.android.apps.heartline.feature.chat.ui

interface OnPlayAudioCallback {
    fun onPlay(url: String, duration: Long)
}
