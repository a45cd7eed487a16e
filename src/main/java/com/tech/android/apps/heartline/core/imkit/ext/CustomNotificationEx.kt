/*
 * Maps incoming custom notifications to the app's data model and writes them to the debug log.
 */
package com.tech.android.apps.heartline.core.imkit.ext

import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.tech.android.apps.heartline.core.model.data.CustomNotificationData
import timber.log.Timber

fun CustomNotification.toExternalModel(): CustomNotificationData {
    // The session type is passed as its enum ordinal, so the stored number follows the SDK's
    // declaration order.
    return CustomNotificationData(
        sessionId,
        sessionType.ordinal,
        fromAccount,
        time,
        content
    )
}

fun CustomNotification.printLog() {
    // Builds one multi-line text so the whole notification goes out as a single Timber debug
    // entry.
    StringBuffer().apply {
        append("Custom notification").append('\n')
        append("  - Time: ${time}").append('\n')
        append("  - From: ${fromAccount}").append('\n')
        append("  - Content: ${content}").append('\n')
        append("  - Session ID: ${sessionId}").append('\n')
        append("  - Session Type: ${sessionType}").append('\n')
    }.toString().run(Timber::d)
}
