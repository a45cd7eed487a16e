/*
 * States the For You screen can emit: its label list, a stream of active-user pages tagged with
 * the label code it belongs to, and a gender-based loading strategy.
 */
package com.tech.android.apps.heartline.feature.foryou

import androidx.paging.PagingData

import com.tech.android.apps.heartline.core.model.data.ActiveUser
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.UserLabel

sealed interface ForYouFragmentUiState {
    data class ForYouLabelDataSet(val dataSet: List<UserLabel>): ForYouFragmentUiState
    data class ActiveUserPagingData(
        val code: String,
        val dataSet: PagingData<ActiveUser>
    ) : ForYouFragmentUiState
    data class LoadForYouStrategy(val gender: Gender): ForYouFragmentUiState
}
