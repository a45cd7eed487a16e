/*
 * Holds version update details where id and latestVersion are non-null, while the other fields may
 * be null, including forceUpdate, which is a String rather than a Boolean.
 */
package com.tech.android.apps.heartline.feature.home.bean

data class UpdateVersionDataBean(
    val id: Int,
    val appId: String?,
    val appName: String?,
    val latestVersion: String,
    val minVersion: String?,
    val downloadUrl: String?,
    val forceUpdate: String?,
    val updateDesc: String?
)
