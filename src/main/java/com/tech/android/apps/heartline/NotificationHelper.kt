/*
 * Builds and posts the app's call notifications. An incoming invite first creates its channel,
 * then posts a high-priority notification whose tap opens MainActivity with routing extras and
 * whose dismissal broadcasts to a receiver loaded by class name. The inviter's account id hash is
 * the notification id and the request code of both PendingIntents. The ongoing in-call
 * notification is only built and returned, and cancelSystemNotification removes a posted
 * notification by id.
 */
package com.tech.android.apps.heartline

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.tech.android.apps.heartline.app.R
import com.tech.android.apps.heartline.core.model.data.CallType

object NotificationHelper {

    fun showIncomingCallInviteNotification(
        context: Context,
        callType: CallType,
        inviterAccountId: String,
        inviterNickname: String,
        inviterAvatar: Bitmap,
        extra: String?
    ) {
        // On API 26+ a notification needs an existing channel, so the channel is created before
        // the notification is built.
        createNotificationChannel(context)
        val args = Intent().apply {
            // NEW_TASK with CLEAR_TASK clears the existing task, so MainActivity starts at its
            // root.
            setClassName(context.packageName, "com.tech.android.apps.heartline.MainActivity")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Call details travel as a nested Bundle under "args", beside "type" and "uri";
            // call_type is the enum constant's name in lower case, and channel_ext may be null.
            val extras = Bundle().apply {
                putString("scene", "incoming_invite")
                putString("call_type", callType.name.lowercase())
                putString("inviter", inviterAccountId)
                putString("channel_ext", extra)
            }
            putExtra("type", "navigation")
            putExtra("uri", "yk://router/callkit")
            putExtra("args", extras)
        }
        // Each inviter gets its own request code with FLAG_UPDATE_CURRENT, so invites from
        // different inviters keep separate PendingIntents and extras.
        val pendingIntent = PendingIntent.getActivity(
            context, inviterAccountId.hashCode(), args, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Null when the receiver class cannot be loaded; no delete intent is then set, and
        // dismissing the notification sends no broadcast.
        val dismissPendingIntent = createDismissIntent(context, inviterAccountId)

        val builder = NotificationCompat.Builder(context, "call_invite_channel").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle("情盼通话邀请")
            setContentText("$inviterNickname${"邀请你${callType.desc}通话"}")
            setLargeIcon(inviterAvatar)
            priority = NotificationCompat.PRIORITY_HIGH
            setAutoCancel(true)
            setContentIntent(pendingIntent)
            setDeleteIntent(dismissPendingIntent)
        }

        val notification = builder.build()
        val notificationManager = NotificationManagerCompat.from(context)
        // Using the same id means a new invite from the same inviter replaces the earlier
        // notification; cancelling it needs the same hash, e.g. an id of "a" gives 97.
        notificationManager.notify(inviterAccountId.hashCode(), notification)
    }

    fun createInCallNotification(context: Context): Notification {
        val notificationIntent = Intent()
        notificationIntent.setClassName(context.packageName, "com.tech.android.apps.heartline.MainActivity")
        // CLEAR_TOP with SINGLE_TOP brings a running MainActivity back to the top instead of
        // stacking a new one.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent = PendingIntent.getActivity(
            context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(context, "in_call_channel").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle("情盼")
            setContentText("正在进行通话...")
            priority = NotificationCompat.PRIORITY_HIGH
            // Ongoing, so the user cannot swipe it away; it is returned unposted, so the caller
            // must show it and later remove it.
            setOngoing(true)
            setContentIntent(pendingIntent)
        }

        return builder.build()
    }

    fun cancelSystemNotification(context: Context, id: Int, extra: String? = null) {
        NotificationManagerCompat.from(context).cancel(id)
    }

    fun createNotificationChannel(context: Context) {
        // Channels exist only from API 26, and NotificationCompat ignores the channel id on older
        // versions; re-creating an existing channel keeps the importance the user set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "call_invite_channel"
            val channelName = "Call Invite Notifications"
            val descriptionText = "Notifications for incoming call invites"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, channelName, importance).apply {
                description = descriptionText
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun createDismissIntent(context: Context, inviterAccountId: String): PendingIntent? {
        return try {
            // Loaded by name at runtime, so an absent class ends in the ClassNotFoundException
            // branch below.
            val receiverClass = Class.forName("com.tech.android.apps.heartline.feature.netcall.ui.NotificationDismissReceiver")
            val dismissIntent = Intent(context, receiverClass).apply {
                putExtra("inviter", inviterAccountId)
            }
            // Reusing the inviter-hash request code does not clash with the content intent,
            // because broadcast and activity PendingIntents are matched separately.
            PendingIntent.getBroadcast(
                context, inviterAccountId.hashCode(), dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            null
        }
    }
}
