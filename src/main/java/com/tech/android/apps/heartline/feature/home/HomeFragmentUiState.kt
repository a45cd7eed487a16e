/*
 * States the home screen renders: recommended users, refreshed sign-in reward data, an
 * unread-contact tip and a total unread count.
 */
package com.tech.android.apps.heartline.feature.home

import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.model.data.RecommendUser
import com.tech.android.apps.heartline.core.model.data.SignInRewardData

sealed interface HomeFragmentUiState {

    data class TodayFateGirls(val dataSet: List<RecommendUser>): HomeFragmentUiState

    data class ReloadSignInRewardData(val data: SignInRewardData) : HomeFragmentUiState

    /**
     * data is nullable, so this state can arrive with no recent contact to show.
     */
    data class UnreadContactTip(val data: RecentContactData?) : HomeFragmentUiState

    data class TotalUnreadCount(val count: Int) : HomeFragmentUiState
}
