/*
 * States for the fans/following screen: a paging stream tagged with the relationship status it was
 * loaded for, or one user's new status after a follow change.
 */
package com.tech.android.apps.heartline.feature.my

import androidx.paging.PagingData
import com.tech.android.apps.heartline.core.model.data.FansOrFollowingData
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus

sealed interface FansOrFollowingFragmentUiState {

    data class FansOrFollowingPagingData(val status:RelationshipStatus,val data:PagingData<FansOrFollowingData>):FansOrFollowingFragmentUiState

    data class RelationshipStatusChanged(val userId:String,val status:RelationshipStatus):FansOrFollowingFragmentUiState
}
