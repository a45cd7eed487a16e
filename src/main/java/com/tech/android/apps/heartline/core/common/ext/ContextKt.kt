/*
 * Context extensions that query system services for process, foreground, task, notification and
 * network state. They also read manifest meta-data and asset files, copy text to the clipboard and
 * check whether a package is installed. Each function fetches its service on every call and shares
 * no state.
 */
package com.tech.android.apps.heartline.core.common.ext

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.core.app.NotificationManagerCompat

// 判断当前进程是不是主进程
fun Context.isMainProcess(): Boolean {
    val pid = android.os.Process.myPid()
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // The entry with the current pid is checked, and it counts as the main process only when its
    // name equals the package name. A process declared with a ":suffix" is named "package:suffix"
    // and fails the check. If the pid isn't listed, the result is false.
    manager.runningAppProcesses.forEach { appProcess ->
        if (appProcess.pid == pid) {
            return appProcess.processName == packageName
        }
    }
    return false
}

// 获取Manifest.xml当中定义的meta_data信息
fun Context.getMetaData(key: String): String {
    val applicationInfo =
        packageManager.getApplicationInfo(this.packageName, PackageManager.GET_META_DATA)
    // This returns an empty string when the key is absent or its value is not a string.
    val appId = applicationInfo.metaData.getString(key) ?: ""
    return appId
}

fun Context.copyToClipboard(label: String, value: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, value)
    clipboard.setPrimaryClip(clip)
}

fun Context.isAppInForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningAppProcesses = activityManager.runningAppProcesses ?: return false
    for (appProcess in runningAppProcesses) {
        // This returns true as soon as any listed process reports foreground importance.
        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return true
        }
    }
    return false
}

fun Context.isActivityRunning(activityClassName: String): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Int.MAX_VALUE requests every task, and only each task's top activity is compared, by fully
    // qualified class name.
    val runningTasks = activityManager.getRunningTasks(Int.MAX_VALUE)

    for (task in runningTasks) {
        val topActivity = task.topActivity
        if (topActivity?.className == activityClassName) {
            return true
        }
    }

    return false
}

// 检查通知权限(是否允许弹送引擎）
fun Context.hasNotificationPermission(): Boolean {
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

fun Context.loadJsonFromAssets(fileName: String): String? {
    return try {
        val inputStream = assets.open(fileName)
        // use closes the reader. Any failure, such as a missing file or a read error, prints a
        // stack trace and returns null.
        inputStream.bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // On API 23 and above, the active network's capabilities are checked. The INTERNET capability
    // means the network claims internet access, which is separate from being validated.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    } else {
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}

fun Context.isPackageInstalled(packageName: String): Boolean {
    // This scans the full installed-package list for an exact package-name match.
    return this.packageManager.getInstalledPackages(0).any {it.packageName == packageName}
}
