/*
 * Defines the closed set of actions the introduction screen can send. Each action carries only the
 * user id, call type or voice details it needs, and actions with no payload are data objects.
 */
package com.tech.android.apps.heartline.feature.introduction

import com.tech.android.apps.heartline.core.model.data.CallType

/**
 * Because the interface is sealed, a when over these intents can cover every case without an else
 * branch, so adding an intent makes each such when handle it.
 */
sealed interface IntroductionFragmentIntent {
    /**
     * 拉取前一个界面传进来的对方的user id后的intent
     * 获取指定用户的个人介绍
     */
    data class LoadUserIntroduction(val userId: String) : IntroductionFragmentIntent
    /**
     * 关注用户
     */
    data object UpdateFollowUserStatus: IntroductionFragmentIntent

    /**
     * 发起网络通话
     */
    data class StartNetCall(val callType: CallType, val userId: String) : IntroductionFragmentIntent
    /**
     * 屏蔽指定的用户
     */
    data class BlockUser(val userId: String): IntroductionFragmentIntent
    /**
     * 举报指定的用户
     */
    data class ReportUser(val userId: String) : IntroductionFragmentIntent

    /**
     * 播放用户的自我介绍语音
     * @param voiceId 是这个语音的ID
     * @param duration 语音的长度
     * @param url 语音的路径
     */
    data class PlayUserIntroduceVoice(
        val voiceId: String, val duration: Long, val url: String, val localFilePath: String?
    ): IntroductionFragmentIntent

    /**
     * 停止用户自我介绍的播放
     */
    data object StopUserIntroduceVoice : IntroductionFragmentIntent
}
