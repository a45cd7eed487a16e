package com.tech.android.apps.heartline.core.network.model

import com.tech.android.apps.heartline.core.model.data.Empty
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.core.model.data.InterestingAssetsType
import com.tech.android.apps.heartline.core.model.data.InterestingAttachment
import com.tech.android.apps.heartline.core.model.data.Pictures
import com.tech.android.apps.heartline.core.model.data.Video

fun InterestingResp.toExternalModel(): Interesting {
    return assets.orEmpty().let { arr ->
        if (arr.isNotEmpty()) {
            val type = arr.first().assetsType
            // Only the first asset decides the kind; an unknown code throws instead of falling
            // back to Empty.
            val assetsType = InterestingAssetsType.fromCode(type) ?: error("Unexpected value for assets type: $type")
            when (assetsType) {
                InterestingAssetsType.Image -> {
                    val urls = arr.map { assets -> assets.url }
                    Pictures(pictures = urls)
                }

                // Only the first URL is kept; any further video assets are dropped.
                InterestingAssetsType.Video -> Video(url = arr.first().url)
            }
        } else {
            // Null and empty asset lists both become Empty.
            Empty
        }
    }.let { attachment: InterestingAttachment ->
        Interesting(
            masterId = masterId,
            userId = userId,
            nickname = nickname.orEmpty(),
            gender = Gender.fromCode(this.sex ?: 0) ?: Gender.UNKNOWN,
            isOnline = online == "1",
            avatarUrl = avatar.orEmpty(),
            createTime = createTime,
            content = content,
            attachment = attachment,
            likeCount = likes,
            commentCount = commentCount
        )
    }
}
