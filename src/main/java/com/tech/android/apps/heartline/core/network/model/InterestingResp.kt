package com.tech.android.apps.heartline.core.network.model

/**
 * Nullable fields need checks before use, online is a String rather than a Boolean, and replies
 * are untyped.
 */
data class InterestingResp(
    val userId: String, // 用户id字符串
    val avatar: String?, // 头像
    val nickname: String?, // 昵称
    val sex: Int?, // 性别
    val online: String, // 是否在线
    val masterId: String, // 有趣帖子id
    val content: String, // 内容
    val replies: List<Any>?, // 回复
    val assets: List<AssetsDataResp>?,
    val tags: List<TagDataResp>?,
    val likes: Int,
    val status: Int, // 状态
    val createTime: String,
    val commentCount: Int // 帖子评论数量
)
