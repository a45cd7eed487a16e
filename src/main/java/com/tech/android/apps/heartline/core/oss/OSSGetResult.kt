/*
 * Download events: progress by object name and percent, or Successful with the local file.
 */
package com.tech.android.apps.heartline.core.oss

import java.io.File

sealed interface OSSGetResult {

	data class Successful(
		val file: File
	) : OSSGetResult

	data class ProgressDownload(
		val objectName: String,
		val percent: Float
	) : OSSGetResult

}
