/*
 * States that the messages screen renders. Each case holds one complete list, recommended users or
 * recent contacts, exposed as dataSet and stored as the reference passed in.
 */
package com.tech.android.apps.heartline.feature.messages

import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.model.data.RecommendUser

sealed interface MessagesFragmentUiState {

    class RecommendUserListDataSetChanged(recommendUserList: List<RecommendUser>) : MessagesFragmentUiState {
        val dataSet: List<RecommendUser> = recommendUserList
    }

    class RecentMessageDataSetChanged(recentMessageContacts: List<RecentContactData>) : MessagesFragmentUiState {
        val dataSet: List<RecentContactData> = recentMessageContacts
    }
}
