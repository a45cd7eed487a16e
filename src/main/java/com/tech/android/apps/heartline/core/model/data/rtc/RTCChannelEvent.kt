package com.tech.android.apps.heartline.core.model.data.rtc

/**
 * Represents the different events that can occur in a channel.
 */
enum class RTCChannelEvent{
    /**
     * Represents the event when a user joins a channel.
     */
    Join,
    /**
     * Represents the event when a user leaves a channel.
     */
    Leave,
    /**
     * Represents the event when a user disconnects from a channel.
     */
    Disconnect
}
