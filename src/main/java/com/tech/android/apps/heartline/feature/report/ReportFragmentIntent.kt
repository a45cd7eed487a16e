/*
 * Actions sent from the report screen: committing a report with a resource id, text, type and
 * image URLs; moving or deleting an attached asset by its list position; and passing on media
 * chosen in the picture selector.
 */
package com.tech.android.apps.heartline.feature.report

import com.luck.picture.lib.entity.LocalMedia
import com.tech.android.apps.heartline.core.model.data.ReportType

sealed interface ReportFragmentIntent {
    data class CommitReport(
        val resId: String,
        val textContent: String,
        val reportType: ReportType,
        val urls: List<String>,
    ) : ReportFragmentIntent

    data class AssetsDataItemMoved(
        val fromPosition: Int,
        val toPosition: Int,
    ) : ReportFragmentIntent

    data class DeleteAssetsData(
        val position: Int
    ) : ReportFragmentIntent

    data class HandlePictureSelectorResult(
        val dataSet: List<LocalMedia>
    ) : ReportFragmentIntent
}
