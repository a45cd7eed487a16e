/*
 * Holds one voice record's fields; only localFilePath may be null.
 */
package com.tech.android.apps.heartline.core.network.model

data class VoiceDataResp(
    val id: String,
    val tag: String,
    val duration: Long,
    val url: String,
    val localFilePath: String?,
    val display: Boolean
)
