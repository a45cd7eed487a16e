/*
 * Defines the intents the publish screen sends: picture selection results, moving and deleting
 * attachments, and publishing text with its attachments.
 */
package com.tech.android.apps.heartline.feature.interesting

import com.luck.picture.lib.entity.LocalMedia
import com.tech.android.apps.heartline.core.model.data.InterestingAssetsData

sealed interface PublishFragmentIntent {

    data class HandlePictureSelectorResult(val dataSet: List<LocalMedia>) : PublishFragmentIntent

    /**
     * Carries the source and target positions of a moved attachment item.
     */
    data class AssetsDataItemMoved(val fromPosition: Int, val toPosition: Int) : PublishFragmentIntent

    /**
     * 删除附件数据
     */
    data class DeleteAssetsData(val position: Int) : PublishFragmentIntent

    /**
     * 发布兴趣圈
     */
    data class PublishInteresting(val textContent: String, val dataSet: List<InterestingAssetsData>) : PublishFragmentIntent
}
