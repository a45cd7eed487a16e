/*
 * Converts NetEase signalling channel types and channel records into the app's RTC channel type
 * and ChannelInfo model. Base and full channel info map the same five fields, and the channel
 * status is reduced to a flag that is true only for NORMAL.
 */
package com.tech.android.apps.heartline.core.imkit.ext

import com.netease.nimlib.sdk.avsignalling.constant.ChannelStatus
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.tech.android.apps.heartline.core.imkit.model.ChannelInfo
import com.tech.android.apps.heartline.core.model.data.rtc.RTCChannelType

/**
 * The when is exhaustive with no else, so a new SDK channel type stops compilation here until it
 * is mapped.
 */
fun ChannelType.toExternalModel(): RTCChannelType {
    return when (this) {
        ChannelType.AUDIO -> RTCChannelType.AUDIO
        ChannelType.VIDEO -> RTCChannelType.VIDEO
        ChannelType.CUSTOM -> RTCChannelType.CUSTOM
    }
}

fun ChannelBaseInfo.toExternalModel(): ChannelInfo {
    return ChannelInfo(
        channelId, channelName, type.toExternalModel(), channelStatus == ChannelStatus.NORMAL, channelExt
    )
}

fun ChannelFullInfo.toExternalModel(): ChannelInfo {
    return ChannelInfo(
        channelId, channelName, type.toExternalModel(), channelStatus == ChannelStatus.NORMAL, channelExt
    )
}
