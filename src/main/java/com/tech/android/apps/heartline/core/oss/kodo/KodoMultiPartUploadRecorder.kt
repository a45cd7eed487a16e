/*
 * Keeps resumable-upload progress records as one file per key in an upload_records folder under
 * the app cache. The upload SDK reads, writes and deletes them through the Recorder interface.
 * Each key is URL-safe Base64 encoded into a file name, so any key text maps to a valid path.
 */
package com.tech.android.apps.heartline.core.oss.kodo

import android.content.Context

import com.qiniu.android.storage.Recorder
import com.qiniu.android.utils.UrlSafeBase64

import java.io.File
import java.io.IOException

class KodoMultiPartUploadRecorder(context: Context): Recorder {

    private val directory: File

    init {
        // The directory sits in the cache, which the system may clear, so a record can vanish and
        // the upload then starts over.
        directory = File(context.cacheDir, "upload_records")
        if (!directory.exists()) {
            directory.mkdirs()
        }
    }

    override fun set(key: String?, data: ByteArray?) {
        val encodedKey = UrlSafeBase64.encodeToString(key)
        val file = File(directory, encodedKey)
        try {
            file.writeBytes(data!!)
        }catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun get(key: String?): ByteArray? {
        val encodedKey = UrlSafeBase64.encodeToString(key)
        val file = File(directory, encodedKey)
        return try {
            file.readBytes()
        } catch (e: IOException) {
            e.printStackTrace()
            // A missing or unreadable record comes back as an empty array, not null.
            ByteArray(0)
        }
    }

    override fun del(key: String?) {
        val encodedKey = UrlSafeBase64.encodeToString(key)
        File(directory, encodedKey).delete()
    }

    /**
     * Returns the records directory rather than the name of a single file.
     */
    override fun getFileName(): String {
        return directory.path
    }
}
