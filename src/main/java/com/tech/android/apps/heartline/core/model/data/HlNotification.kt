/*
 * Sealed notification type; IncomingInvite carries the call type, inviter identity, avatar bitmap,
 * recipient and optional extra.
 */
package com.tech.android.apps.heartline.core.model.data

import android.graphics.Bitmap

sealed interface HlNotification {
    data class IncomingInvite(
        val callType: CallType,
        val inviterAccountId: String,
        val inviterNickname: String,
        val inviterAvatar: Bitmap,
        val toUserId: String,
        val extra: String? = null
    ) : HlNotification
}
