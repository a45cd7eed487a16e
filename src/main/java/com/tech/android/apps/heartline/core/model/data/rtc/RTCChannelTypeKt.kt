/*
 * Converts each RTCChannelType to the same-named CallType; the when has no else, so new constants
 * must be mapped.
 */
@file:JvmName("RTCChannelTypeKt")

package com.tech.android.apps.heartline.core.model.data.rtc

import com.tech.android.apps.heartline.core.model.data.CallType

fun RTCChannelType.toExternalModel(): CallType {
    return when (this) {
        RTCChannelType.AUDIO -> CallType.AUDIO
        RTCChannelType.VIDEO -> CallType.VIDEO
        RTCChannelType.CUSTOM -> CallType.CUSTOM
    }
}
