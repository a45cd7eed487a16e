/*
 * Wraps a single non-null voiceId string for a voice request.
 */
package com.tech.android.apps.heartline.core.network.model

data class VoiceReq(
    val voiceId: String
)
