package com.tech.android.apps.heartline

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

/**
 * Keeps the app in the foreground while a call is in progress: CallKitService starts it when the
 * call status becomes InCall and stops it on Idle. Shows NotificationHelper's in-call notification,
 * which goes away when the service is destroyed.
 */
class InCallForegroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The in-call notification posts on "in_call_channel", which must exist from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("in_call_channel", "In-call Notifications", NotificationManager.IMPORTANCE_HIGH)
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        startForeground(NOTIFICATION_ID, NotificationHelper.createInCallNotification(this))
        return START_NOT_STICKY
    }

    private companion object {
        const val NOTIFICATION_ID = 1001
    }
}
