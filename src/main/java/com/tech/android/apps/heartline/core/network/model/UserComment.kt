/*
 * Groups one user's post content with untyped replies, attached assets, tags, a status and
 * creation time.
 */
package com.tech.android.apps.heartline.core.network.model

data class UserComment(
    val userId: String,
    val masterId: String,
    val content: String, // 动态内容
    val replies: List<Any>,
    val assets: List<AssetsDataReq>,
    val tags: List<TagDataResp>,
    val status: Int, // 0-无效 1-生效
    val createTime: String
)
