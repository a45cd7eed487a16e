/*
 * Sealed set of actions for the voice screen: submitting a recorded file with a tag and duration,
 * and playing, deleting or switching home-page display for a voice chosen by its id.
 */
package com.tech.android.apps.heartline.feature.my

import java.io.File

/**
 * 我的声音界面意图定义
 * */
sealed interface MyVoiceFragmentIntent{

    data class CommitVoice(
        val voiceTag: String,
        val audioFile: File,
        val duration: Long
    ): MyVoiceFragmentIntent

    /**
     * localFilePath is optional while url is required, so every play request carries a remote
     * address.
     */
    data class PlayVoice(
        val voiceId: String,
        val duration: Long,
        val url: String,
        val localFilePath: String?
    ) : MyVoiceFragmentIntent

    data class DeleteVoice(
        val voiceId: String
    ) : MyVoiceFragmentIntent

    data class CancelVoiceDisplayAtHome(val voiceId: String) : MyVoiceFragmentIntent
    data class RequireVoiceDisplayAtHome(val voiceId: String) : MyVoiceFragmentIntent
}
