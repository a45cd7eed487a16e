/*
 * Intents the interesting-detail screen passes to InterestingDetailViewModel.processIntent, which
 * maps each to one request: load a profile, move the follow relationship to its next step, like an
 * item, or check whether a call may start.
 */
package com.tech.android.apps.heartline.feature.interesting

import com.tech.android.apps.heartline.core.model.data.CallType

sealed interface InterestingDetailFragmentIntent {
    /**
     * 加载用户信息
     */
    data class LoadUserIntroduction(val userId: String) : InterestingDetailFragmentIntent

    /**
     * 更新用户状态
     */
    data object UpdateFollowUserStatus : InterestingDetailFragmentIntent

    /**
     * 点赞
     */
    data class DoLikeAction(
        val masterId: String,
        val currentLikes: Int,
    ) : InterestingDetailFragmentIntent

    /**
     * 尝试发起音视频通话
     */
    data class StartNetCall(
        val callType: CallType,
        val userId: String,
        val nickname: String,
    ) : InterestingDetailFragmentIntent
}
