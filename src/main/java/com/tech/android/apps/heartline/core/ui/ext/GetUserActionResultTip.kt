/*
 * Turns a relationship action into the localized confirmation text shown after it completes, by
 * reading the matching string resource through the given context.
 */
package com.tech.android.apps.heartline.core.ui.ext

import android.content.Context
import com.tech.android.apps.heartline.core.model.data.RelationshipAction
import com.tech.android.apps.heartline.core.ui.R

fun RelationshipAction.getUserActionResultTip(context: Context): String {
    return when (this) {
        RelationshipAction.BlockUser -> context.getString(R.string.blocked)
        RelationshipAction.FollowingUser -> context.getString(R.string.following)
        RelationshipAction.CancelFollowingUser -> context.getString(R.string.unfollowed)
        RelationshipAction.CancelBlockUser -> context.getString(R.string.unblocked)
    }
}
