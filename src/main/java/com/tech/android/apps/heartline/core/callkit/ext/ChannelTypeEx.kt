/*
 * Maps the signalling SDK's channel type onto the app's RTC channel type, one case per constant.
 */
package com.tech.android.apps.heartline.core.callkit.ext

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.tech.android.apps.heartline.core.model.data.rtc.RTCChannelType

fun ChannelType.toExternalModel(): RTCChannelType {
    // The when has no else, so a new SDK constant must be added here before this compiles.
    return when (this) {
        ChannelType.AUDIO -> RTCChannelType.AUDIO
        ChannelType.VIDEO -> RTCChannelType.VIDEO
        ChannelType.CUSTOM -> RTCChannelType.CUSTOM
    }
}
