/*
 * Bundles a voice clip's tag, remote URL, local file path and duration.
 */
package com.tech.android.apps.heartline.core.network.model

data class CommitVoiceDataReq(
    val tag: String,
    val url: String,
    val localFilePath: String,
    val duration: Long
)
