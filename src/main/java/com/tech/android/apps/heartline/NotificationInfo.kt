/*
 * Pairs a notification id with its PopNotification dialog and optional extra text.
 */
package com.tech.android.apps.heartline

import com.kongzue.dialogx.dialogs.PopNotification

data class NotificationInfo (
    val notificationId: Int,
    val dialog: PopNotification,
    var extra: String? = null
)
