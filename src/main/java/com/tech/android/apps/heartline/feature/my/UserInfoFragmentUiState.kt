/*
 * Defines the states a user-info screen can be asked to show. These are prompts that carry a
 * title, a default and a confirm callback the receiver calls with the chosen value, an
 * assets-transfer status, and list updates given as a start position and item count. Each instance
 * only carries values.
 */
package com.tech.android.apps.heartline.feature.my

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.tech.android.apps.heartline.core.domain.AssetsTransferStateChanged

sealed interface UserInfoFragmentUiState {
    data class RequireUserInput(val title: String, val default: String, val confirmBlock: (String) -> Unit) :
        UserInfoFragmentUiState

    data class RequireUserChooseDate(val title: String, val default: String, val confirmBlock: (String) -> Unit) :
        UserInfoFragmentUiState

    /**
     * The default and confirmed values are Triples typed Any, so the receiver must cast each
     * element to what dataProvider supplies.
     */
    data class RequireUserLinkageChoose(
        val title: String,
        val default: Triple<Any, Any, Any>,
        val dataProvider: LinkageProvider,
        val confirmBlock: (Triple<Any, Any, Any>) -> Unit
    ) : UserInfoFragmentUiState

    /**
     * The dataSet items and the confirmed value are typed Any, so the chosen item must be cast
     * back by the receiver.
     */
    data class RequireUserSingleChoose(
        val title: String,
        val default: String,
        val dataSet: List<Any>,
        val confirmBlock: (Any) -> Unit
    ) : UserInfoFragmentUiState

    data class AssetsTransferStatus(val data: AssetsTransferStateChanged) : UserInfoFragmentUiState

    sealed interface PageDataUpdate : UserInfoFragmentUiState {
        data class DataSetChanged(val dataSet: List<Any>) : UserInfoFragmentUiState
        /**
         * The position is the first affected index and count the number of items, and the payload
         * may be null.
         */
        data class ItemRangeChanged(val position: Int, val count: Int, val payload: Any?) : UserInfoFragmentUiState
    }

    sealed interface AssetsDataUpdate : UserInfoFragmentUiState {
        /**
         * This shares its name with PageDataUpdate.ItemRangeChanged, so references need the outer
         * interface as qualifier.
         */
        data class ItemRangeChanged(val position: Int, val count: Int, val payload: Any?) : UserInfoFragmentUiState
        data class ItemRangeInserted(val position: Int, val count: Int) : UserInfoFragmentUiState
        data class ItemRangeRemoved(val position: Int, val count: Int) : UserInfoFragmentUiState
    }
}
