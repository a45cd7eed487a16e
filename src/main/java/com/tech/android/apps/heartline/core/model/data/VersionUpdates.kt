/*
 * Models an update check result, either nothing newer yet or a new version with its download and
 * force-update details.
 */
package com.tech.android.apps.heartline.core.model.data

sealed interface VersionUpdates {
  data object NotYet : VersionUpdates
  data class NewAvailable(
    val version: String,
    val downloadUrl: String,
    val forceUpdate: Boolean,
    val updateDesc: String?,
  ) : VersionUpdates
}
