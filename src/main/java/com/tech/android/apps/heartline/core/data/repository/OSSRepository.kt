/*
 * Declares one upload operation that puts a file under an object name and reports OSSPutResult
 * values as a Flowable stream.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.oss.OSSPutResult
import io.reactivex.rxjava3.core.Flowable
import java.io.File

interface OSSRepository {
    fun putObject(objectName: String, file: File): Flowable<OSSPutResult>
}
