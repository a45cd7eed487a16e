/*
 * Defines the states the publish screen renders: publishing enabled, publishing finished, and
 * changes to the attachment list.
 */
package com.tech.android.apps.heartline.feature.interesting

sealed interface PublishFragmentUiState {

    data object EnablePublishAction : PublishFragmentUiState

    data object Published : PublishFragmentUiState

    /**
     * Each update gives a start position and an item count for a range of attachment items.
     */
    sealed interface AssetsDataUpdate : PublishFragmentUiState {

        data class ItemRangeInserted(val position: Int, val count: Int) : AssetsDataUpdate

        data class ItemRangeChanged(val position: Int, val count: Int, val payload: Any?) : AssetsDataUpdate

        data class ItemRangeRemoved(val position: Int, val count: Int) : AssetsDataUpdate
    }
}
