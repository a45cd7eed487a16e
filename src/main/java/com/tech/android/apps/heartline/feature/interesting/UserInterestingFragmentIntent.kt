/*
 * Requests the fragment sends to its view model: load a user's paged items, or like one row.
 */
package com.tech.android.apps.heartline.feature.interesting

sealed interface UserInterestingFragmentIntent {
    data class LoadInterestingPagingData(val userId: String) : UserInterestingFragmentIntent
    data class DoLikeAction(val position: Int, val masterId: String, val currentLikes: Int) :
        UserInterestingFragmentIntent
}
