/*
 * Defines the states the introduction screen can show: loaded introduction data, a permission
 * check before a call, and voice playback progress.
 */
package com.tech.android.apps.heartline.feature.introduction

import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Introduction

sealed interface IntroductionFragmentUiState {
    /**
     * 用户自我介绍的数据
     */
    data class UserIntroductionUpdate(val data: Introduction) : IntroductionFragmentUiState

    /**
     * 网络通话前的权限判断
     * [CallType] 通话类型
     */
    data class CheckPermissionBeforeNetCall(val callType: CallType) : IntroductionFragmentUiState

    /**
     * Position and total arrive together, so progress can come from one state; for example, 3000
     * of 12000 is a quarter.
     */
    data class AudioPlayStateChanged(val currentPlayPosition: Long, val totalDuration: Long) : IntroductionFragmentUiState
}
