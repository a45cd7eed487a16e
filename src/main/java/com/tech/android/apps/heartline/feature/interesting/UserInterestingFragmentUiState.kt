/*
 * Screen states the view model pushes to the screen, in one of two shapes.
 */
package com.tech.android.apps.heartline.feature.interesting

import androidx.paging.PagingData
import com.tech.android.apps.heartline.core.model.data.Interesting

sealed interface UserInterestingFragmentUiState {

    /**
     * likes holds the count already raised by one for the item at position.
     */
    data class InterestingLikeStateChanged(val position: Int, val masterId: String, val likes: Int) : UserInterestingFragmentUiState

    data class InterestingPagingData(val data: PagingData<Interesting>) : UserInterestingFragmentUiState
}
