/*
 * Remote response pairing a numeric id with a live status string.
 */
package com.tech.android.apps.heartline.core.network.model

data class LiveStatusResp(
    val id: Int,
    val liveStatus: String
)
