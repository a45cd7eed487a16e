/*
 * States InterestingDetailViewModel pushes into its uiState processor after a request succeeds: a
 * refreshed introduction, a like count already raised by one, or a go-ahead for the screen to
 * check permissions and place the call.
 */
package com.tech.android.apps.heartline.feature.interesting

import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Introduction

interface InterestingDetailFragmentUiState {
    /**
     * 更新【用户介绍】
     */
    data class UserIntroductionUpdate(val data: Introduction) : InterestingDetailFragmentUiState

    /**
     * 推荐的点赞数有变化
     */
    data class InterestingLikeStateChanged(
        val masterId: String,
        val likes: Int,
    ) : InterestingDetailFragmentUiState

    /**
     * 检查通话权限，通过后要求发起通话
     */
    data class CheckPermissionBeforeNetCall(
        val callType: CallType,
        val userId: String,
        val nickname: String,
    ) : InterestingDetailFragmentUiState
}
