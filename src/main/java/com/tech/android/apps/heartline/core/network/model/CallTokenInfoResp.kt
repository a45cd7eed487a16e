package com.tech.android.apps.heartline.core.network.model

/**
 * Token for joining an RTC channel.
 */
data class CallTokenInfoResp(
    val token: String
)
