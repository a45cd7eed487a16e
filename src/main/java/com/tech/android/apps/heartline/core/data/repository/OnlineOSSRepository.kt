/*
 * Uploads a local file to object storage under the given name and returns the data source's stream
 * of put results unchanged.
 */
package com.tech.android.apps.heartline.core.data.repository

import com.tech.android.apps.heartline.core.oss.OSSDataSource
import com.tech.android.apps.heartline.core.oss.OSSPutResult

import io.reactivex.rxjava3.core.Flowable

import java.io.File

import javax.inject.Inject

class OnlineOSSRepository @Inject constructor(
    private val dataSource: OSSDataSource
) : OSSRepository {
    override fun putObject(objectName: String, file: File): Flowable<OSSPutResult> {
        return dataSource.put(objectName, file)
    }
}
