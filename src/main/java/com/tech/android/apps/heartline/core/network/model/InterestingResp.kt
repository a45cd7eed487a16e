/*
 * Carries one post with its author fields, content, assets and counts, and maps it into the
 * Interesting model. The mapping first builds an attachment from the assets, then fills the model,
 * filling in defaults for nullable author fields.
 */
package com.tech.android.apps.heartline.core.network.model

import com.tech.android.apps.heartline.core.model.data.Empty
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.core.model.data.InterestingAssetsType
import com.tech.android.apps.heartline.core.model.data.InterestingAttachment
import com.tech.android.apps.heartline.core.model.data.Pictures
import com.tech.android.apps.heartline.core.model.data.Video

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

/**
 * Online is true only for the exact string "1". A null sex is read as code 0, and UNKNOWN is used
 * if that code has no match.
 */
fun InterestingResp.toExternalModel(): Interesting {
    return assets.orEmpty().let { arr ->
        if (arr.isNotEmpty()) {
            val type = arr.first().assetsType
            // Only the first asset's type picks the attachment kind. An unknown code throws an
            // IllegalStateException.
            val assetsType = InterestingAssetsType.fromCode(type) ?: error("Unexpected value for assets type: $type")
            when (assetsType) {
                InterestingAssetsType.Image -> {
                    // Every asset's url is kept, even if later assets have another type.
                    val urls = arr.map { assets -> assets.url }
                    Pictures(urls = urls)
                }

                // For a video, only the first asset's url is used.
                InterestingAssetsType.Video -> Video(url = arr.first().url)
            }
        } else {
            // Null and empty assets both give Empty.
            Empty
        }
    }.let { attachment: InterestingAttachment ->
        Interesting(
            id = masterId,
            userId = userId,
            nickname = nickname.orEmpty(),
            gender = Gender.fromCode(this.sex ?: 0) ?: Gender.UNKNOWN,
            userOnlineState = online == "1",
            avatar = avatar.orEmpty(),
            publishDate = createTime,
            content = content,
            attachment = attachment,
            likes = likes,
            commentCount = commentCount
        )
    }
}
