/*
 * UI states for the my-page screen; each update shown describes an incremental list change by
 * position and count, matching the shape of list-adapter change notifications.
 */
package com.tech.android.apps.heartline.feature.my

/**
 * 我的界面 UI 状态定义
 * */
sealed interface MyFragmentUiState {

    /**
     * Each update covers only a span of items rather than the whole list, so a consumer can
     * refresh just those rows.
     */
    sealed interface PageDataUpdate: MyFragmentUiState{

        data class ItemMoved(
            val fromPosition: Int,
            val toPosition: Int
        ) : PageDataUpdate

        data class ItemRangeInserted(
            val position: Int,
            val count: Int
        ) : PageDataUpdate

        data class ItemRangeRemoved(
            val position: Int,
            val count: Int
        ) : PageDataUpdate

        /**
         * payload is typed Any? and nullable, so its content is defined by whoever emits the
         * change.
         */
        data class ItemRangeChanged(
            val position: Int,
            val count: Int,
            val payload: Any?
        ) : PageDataUpdate
    }

}
