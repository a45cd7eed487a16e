/*
 * Converts a recent conversation into the app's summary model, replacing the preview text with a
 * gift description when the attachment is a gift.
 */
package com.tech.android.apps.heartline.core.imkit.ext

import com.netease.nimlib.sdk.msg.model.RecentContact
import com.tech.android.apps.heartline.core.imkit.model.GiftAttachment
import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.model.data.cache.UserState

fun RecentContact.toExternalModel(): RecentContactData {
    val content = attachment
        ?.let {
            // Any other attachment yields null, so the elvis falls back to the contact's own
            // content text.
            if (it is GiftAttachment) {
                // The wording depends on the sender; e.g. a gift named Rose with quantity 3 from
                // another account gives "TA赠送你Rose x3", while from the logged-in user it starts
                // with "你赠送TA".
                val isFromCurrentUser = fromAccount == UserState.userData?.userInfo?.userId
                val value = it.value
                if (isFromCurrentUser) {
                    "你赠送TA${value.gift.name} x${value.quantity}"
                } else {
                    "TA赠送你${value.gift.name} x${value.quantity}"
                }
            } else null
        }
        ?: this.content
    return RecentContactData(
        contactId,
        sessionType.toExternalModel(),
        content,
        unreadCount,
        time
    )
}
