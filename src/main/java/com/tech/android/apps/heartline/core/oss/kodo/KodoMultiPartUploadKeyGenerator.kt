/*
 * Builds the keys under which resumable-upload progress is recorded, from the object key plus
 * either the file's name and modification time or a source id.
 */
package com.tech.android.apps.heartline.core.oss.kodo

import com.qiniu.android.storage.KeyGenerator

import java.io.File

class KodoMultiPartUploadKeyGenerator: KeyGenerator {

    override fun gen(key: String, file: File): String {
        // Editing the file changes lastModified and so the key, so progress recorded for the old
        // contents is not matched.
        return key + '_' + file.name + "_" + file.lastModified()
    }

    fun gen(key: String, sourceId: String): String {
        return key + '_' + sourceId
    }
}
