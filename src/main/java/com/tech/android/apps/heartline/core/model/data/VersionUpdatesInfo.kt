/*
 * Holds an app's latest and minimum versions alongside download URL, force-update flag and
 * optional description.
 */
package com.tech.android.apps.heartline.core.model.data

data class VersionUpdatesInfo(
  val appId: String,
  val latestVersion: String,
  val minVersion: String,
  val downloadUrl: String,
  val forceUpdate: Boolean,
  val updateDesc: String?,
)
