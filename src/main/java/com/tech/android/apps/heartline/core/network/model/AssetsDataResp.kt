/*
 * Holds one asset record; replyId and createTime may be null, while every other field is required.
 */
package com.tech.android.apps.heartline.core.network.model

data class AssetsDataResp(
    val assetsId: String,
    val masterId: String,
    val replyId: String?,
    val assetsType: Int,
    val url: String,
    val createTime: String?
)
