/*
 * Upload events: progress by object name and percent, or Successful with the URL.
 */
package com.tech.android.apps.heartline.core.oss

sealed interface OSSPutResult {

	data class Successful(
		val url: String
	) : OSSPutResult

	data class ProgressUpload(
		val objectName: String,
		val percent: Float
	) : OSSPutResult

}
