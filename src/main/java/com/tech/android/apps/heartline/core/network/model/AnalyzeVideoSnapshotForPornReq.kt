/*
 * Request body pairing a video snapshot's file URL with the other user's id.
 */
package com.tech.android.apps.heartline.core.network.model

data class AnalyzeVideoSnapshotForPornReq(
    val fileUrl: String,
    val otherUserId: String
)
