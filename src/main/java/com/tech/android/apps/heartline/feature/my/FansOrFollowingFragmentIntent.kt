package com.tech.android.apps.heartline.feature.my

import com.tech.android.apps.heartline.core.model.data.RelationshipStatus

/**
 * 粉丝/关注界面事件定义
 * */
sealed interface FansOrFollowingFragmentIntent {

    /**
     * Load the paged list of users with this relationship status.
     */
    data class LoadPagingData(val status: RelationshipStatus) : FansOrFollowingFragmentIntent

    /**
     * Stop following the user.
     */
    data class CancelFollowingUser(val userId: String) : FansOrFollowingFragmentIntent

    /**
     * Follow the user (back).
     */
    data class FollowingUser(val userId: String) : FansOrFollowingFragmentIntent
}
