/*
 * Holds an app's version update data as strings; only updateDesc may be null.
 */
package com.tech.android.apps.heartline.core.network.model

data class VersionUpdatesResp(
    val id: String,
    val appId: String,
    val appName: String,
    val latestVersion: String,
    val minVersion: String,
    val downloadUrl: String,
    val forceUpdate: String,
    val updateDesc: String?,
)
