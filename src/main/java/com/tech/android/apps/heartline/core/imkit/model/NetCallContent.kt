/*
 * Implements Content for a network call message, holding its session type, call type, call status
 * and a text description as immutable values.
 */
package com.tech.android.apps.heartline.core.imkit.model

import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Content
import com.tech.android.apps.heartline.core.model.data.SessionType
import com.tech.android.apps.heartline.core.model.data.rtc.RTCCallStatus

data class NetCallContent(
    val sessionType: SessionType,
    val callType: CallType,
    val callStatus: RTCCallStatus,
    val desc: String
) : Content
