package com.tech.android.apps.heartline.feature.interesting

import androidx.paging.PagingData
import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.core.model.data.UserLabel

/**
 * States the interesting fragment renders. Paging data and like changes carry a label code (code
 * or labelCode) to tell which label's list they belong to.
 */
sealed interface InterestingFragmentUiState {

    /**
     * State of interesting label data
     * */
    data class InterestingLabelDataSet(
        val dataSet: List<UserLabel>
    ) : InterestingFragmentUiState


    /**
     * State of interesting paging data
     * */
    data class InterestingPagingData(
        val code: String,
        val data: PagingData<Interesting>
    ) : InterestingFragmentUiState


    /**
     * State of a changed like count at a list position
     * */
    data class InterestingLikeStateChanged(
        val labelCode: String,
        val position: Int,
        val masterId: String,
        val likes: Int
    ) : InterestingFragmentUiState

}
