/*
 * Describes the list updates the report screen receives: ranges of media rows inserted, removed or
 * changed, each given as a start position and count, with changes carrying an optional payload.
 */
package com.tech.android.apps.heartline.feature.report

internal sealed interface ReportFragmentUiState {
    sealed interface AssetsDataUpdate : ReportFragmentUiState {
        data class ItemRangeInserted(
            val position: Int,
            val count: Int
        ) : AssetsDataUpdate

        data class ItemRangeRemoved(
            val position: Int,
            val count: Int,
        ) : AssetsDataUpdate

        data class ItemRangeChanged(
            val position: Int,
            val count: Int,
            val payload: Any?
        ) : AssetsDataUpdate
    }
}
