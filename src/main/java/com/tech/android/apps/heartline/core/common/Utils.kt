/*
 * Reads an installed package's version name by package name. It returns an empty string when the
 * package isn't found or has no version name.
 */
package com.tech.android.apps.heartline.core.common

import android.content.Context
import android.content.pm.PackageManager

object Utils {
    fun getVersionName(context: Context, Package: String): String {
        var versionName = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(Package, 0)
            versionName = packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            versionName = ""
        }

        return versionName
    }
}
