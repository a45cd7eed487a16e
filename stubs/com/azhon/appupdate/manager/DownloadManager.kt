// Stand-in for AppUpdate (azhon) (not served by any registry here): when the offered version code is
// newer than the installed one, shows an update dialog; "升级" downloads the APK from the given URL
// (with a notification, or in the dialog when the update is forced) and opens it for installing
// through the FileProvider "<package>.fileProvider"; a failed download is shown there with a retry.
package com.azhon.appupdate.manager

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Button
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import com.azhon.appupdate.listener.OnButtonClickListener
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class DownloadManager private constructor(private val builder: Builder) {

    class Builder(internal val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = "update.apk"
        internal var smallIcon = android.R.drawable.stat_sys_download
        internal var apkVersionCode = Int.MIN_VALUE
        internal var apkVersionName = ""
        internal var forcedUpgrade = false
        internal var apkDescription = ""
        internal var onButtonClickListener: OnButtonClickListener? = null

        fun apkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }
        fun apkName(apkName: String) = apply { this.apkName = apkName }
        fun smallIcon(smallIcon: Int) = apply { this.smallIcon = smallIcon }
        fun apkVersionCode(apkVersionCode: Int) = apply { this.apkVersionCode = apkVersionCode }
        fun apkVersionName(apkVersionName: String) = apply { this.apkVersionName = apkVersionName }
        fun forcedUpgrade(forcedUpgrade: Boolean) = apply { this.forcedUpgrade = forcedUpgrade }
        fun apkDescription(apkDescription: String) = apply { this.apkDescription = apkDescription }
        fun onButtonClickListener(listener: OnButtonClickListener) = apply { onButtonClickListener = listener }
        fun build() = DownloadManager(this)
    }

    private val activity = builder.activity
    private val main = Handler(Looper.getMainLooper())
    private var dialog: AlertDialog? = null
    private var downloading = false

    /** Offers the update when its version code is newer than the installed one; otherwise nothing. */
    fun download() {
        val installed = PackageInfoCompat.getLongVersionCode(
            activity.packageManager.getPackageInfo(activity.packageName, 0)
        )
        if (builder.apkVersionCode <= installed || activity.isFinishing) return
        val dialog = AlertDialog.Builder(activity)
            .setTitle("发现新版本 ${builder.apkVersionName}")
            .setMessage(builder.apkDescription)
            .setPositiveButton("升级", null)
            .setCancelable(!builder.forcedUpgrade)
            .apply {
                if (!builder.forcedUpgrade) {
                    setNegativeButton("取消") { _, _ -> builder.onButtonClickListener?.onButtonClick(1) }
                }
            }
            .create()
        this.dialog = dialog
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // Set after show so that a forced dialog stays open to show the download.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            builder.onButtonClickListener?.onButtonClick(0)
            if (!builder.forcedUpgrade) dialog.dismiss()
            start()
        }
    }

    private fun start() {
        if (downloading) return
        downloading = true
        val file = File(activity.externalCacheDir ?: activity.cacheDir, builder.apkName)
        // The download runs on a bare thread owned by this object and the activity, whereas the
        // AppUpdate library downloads in its own service.
        Thread {
            val result = runCatching { fetch(file) }
            main.post {
                downloading = false
                result.onSuccess { install(file) }.onFailure { progress(-1) }
            }
        }.start()
    }

    private fun fetch(file: File) {
        val connection = URL(builder.apkUrl).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode !in 200..299) error("HTTP ${connection.responseCode}")
            val total = connection.contentLength.toLong()
            var done = 0L
            var shown = -1
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        val percent = if (total > 0) (done * 100 / total).toInt() else 0
                        if (percent != shown) {
                            shown = percent
                            main.post { progress(percent) }
                        }
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    /** Shows the progress in percent, 100 when done, -1 when the download failed. */
    private fun progress(percent: Int) {
        val text = when (percent) {
            -1 -> "下载失败"
            100 -> "下载完成"
            else -> "正在下载 $percent%"
        }
        if (builder.forcedUpgrade) {
            dialog?.setMessage(text)
            dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.let { button: Button ->
                button.text = if (percent == -1) "重试" else "升级"
                button.isEnabled = percent == -1 || percent == 100
            }
            return
        }
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, "应用更新", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(activity, CHANNEL)
            .setSmallIcon(builder.smallIcon)
            .setContentTitle(builder.apkVersionName)
            .setContentText(text)
            .setOnlyAlertOnce(true)
            .apply { if (percent in 0..99) setProgress(100, percent, false) }
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    private fun install(file: File) {
        progress(100)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", file)
            } catch (e: IllegalArgumentException) {
                progress(-1)
                return
            }
        } else {
            Uri.fromFile(file)
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }

    private companion object {
        const val CHANNEL = "appUpdate"
        const val NOTIFICATION_ID = 1011
    }
}
