package com.tech.android.apps.heartline.core.network.model

/**
 * 呼叫检查
 * @param remoteUserId 呼叫方用户ID
 * @param callActionType 呼叫类型
 */
data class CheckCallReq(
    val remoteUserId: String,
    val channelId: String? = null,
    val callActionType: String? = null
)
