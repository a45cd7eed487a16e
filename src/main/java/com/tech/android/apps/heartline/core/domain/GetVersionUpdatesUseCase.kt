/*
 * Fetches the latest release info and compares its dotted version with AppState.versionName. It
 * emits NewAvailable, carrying the download URL, force flag and description, only when the remote
 * version is higher, and NotYet otherwise.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.ApplicationServiceRepository
import com.tech.android.apps.heartline.core.model.data.VersionUpdates
import com.tech.android.apps.heartline.core.model.data.cache.AppState
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetVersionUpdatesUseCase @Inject constructor(
    private val repository: ApplicationServiceRepository
) {

    operator fun invoke(): Single<VersionUpdates> = repository.getVersionUpdates().map {
        when {
            // Compares the remote version first, so a result of 1 such as 2.1 against 2.0 yields
            // NewAvailable; equal or lower versions fall through to NotYet.
            compareVersions(it.latestVersion, AppState.versionName) > 0 -> {
                VersionUpdates.NewAvailable(
                    it.latestVersion,
                    it.downloadUrl,
                    it.forceUpdate,
                    it.updateDesc
                )
            }

            compareVersions(it.latestVersion, AppState.versionName) < 0 -> {
                VersionUpdates.NotYet
            }

            else -> {
                VersionUpdates.NotYet
            }
        }
    }

    private fun compareVersions(version1: String, version2: String): Int {
        // Each dot-separated part goes through toInt, so a part that is not a plain integer throws
        // NumberFormatException, which fails the Single through map.
        val parts1 = version1.split(".").map { it.toInt() }
        val parts2 = version2.split(".").map { it.toInt() }

        val maxLength = maxOf(parts1.size, parts2.size)

        // Missing parts count as 0, so 1.2 equals 1.2.0; for 1.10 against 1.9, index 1 compares 10
        // with 9 and returns 1.
        for (i in 0 until maxLength) {
            val num1 = parts1.getOrElse(i) { 0 }
            val num2 = parts2.getOrElse(i) { 0 }
            when {
                num1 > num2 -> return 1
                num1 < num2 -> return -1
            }
        }

        return 0
    }
}
