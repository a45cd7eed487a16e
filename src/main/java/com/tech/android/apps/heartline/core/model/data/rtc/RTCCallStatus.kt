package com.tech.android.apps.heartline.core.model.data.rtc

/**
 *Enum representing the status of an RTC call.
 */
enum class RTCCallStatus {
    /**
     * Represents the complete status of an RTC call.
     */
    Complete,

    /**
     * Represents the canceled status of an RTC call.
     */
    Cancel,

    /**
     * Represents the reject status of an RTC call.
     */
    Reject,

    /**
     * Reordering entries shifts ordinals; anything storing ordinals instead of names would misread
     * older values.
     */
    Timeout,

    LineEngaged;


}
