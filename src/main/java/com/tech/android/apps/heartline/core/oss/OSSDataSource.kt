/*
 * Uploads or downloads an object by name, each call streaming progress and success results as a
 * Flowable.
 */
package com.tech.android.apps.heartline.core.oss

import io.reactivex.rxjava3.core.Flowable
import java.io.File

interface OSSDataSource {

	fun put(
		objectName: String,
		uploadFile: File
	): Flowable<OSSPutResult>

	fun get(
		objectName: String
	): Flowable<OSSGetResult>

}
