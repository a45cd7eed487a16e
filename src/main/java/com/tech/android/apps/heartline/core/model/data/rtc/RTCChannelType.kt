package com.tech.android.apps.heartline.core.model.data.rtc

/**
 * Represents the type of RTC channel.
 */
enum class RTCChannelType {
    /**
     * The video channel type.
     */
    VIDEO,
    /**
     * The audio channel type.
     */
    AUDIO,
    /**
     * The custom channel type.
     */
    CUSTOM
}
