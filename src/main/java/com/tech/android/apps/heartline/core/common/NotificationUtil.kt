package com.tech.android.apps.heartline.core.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.tech.android.apps.heartline.core.common.ext.hasNotificationPermission

/**
 * Checks whether the app may post notifications and opens the system page where the user can
 * allow them.
 */
object NotificationUtil {

    fun isNotificationEnabled(context: Context): Boolean = context.hasNotificationPermission()

    /**
     * Opens the app's notification settings (API 26+) or its app details page; the context may be
     * the application context, so the page starts in a new task.
     */
    fun gotoSet(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
