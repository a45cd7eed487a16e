/*
 * Callback for signalling progress: joining a channel, a member joining, an incoming invitation
 * with its request id, acceptance, and failure with a code.
 */
package com.tech.android.apps.heartline.core.callkit.interfaces

import com.tech.android.apps.heartline.core.imkit.model.ChannelInfo
import com.tech.android.apps.heartline.core.imkit.model.SignalInviteInfo
import com.tech.android.apps.heartline.core.imkit.model.SignallingMemberInfo

interface SignallingEventCallback {

    /**
     * All payload parameters are nullable, so implementations must handle missing data.
     */
    fun onChannelJoined(channelInfo: ChannelInfo?)

    fun onMemberJoined(signallingMemberInfo: SignallingMemberInfo?)

    fun onSignallingInviting(inviteRequestId: String?, inviteInfo: SignalInviteInfo?)

    fun onSignallingAccepted()

    fun onSignallingInvocationFailed(code: Int, throwable: Throwable?)
}
