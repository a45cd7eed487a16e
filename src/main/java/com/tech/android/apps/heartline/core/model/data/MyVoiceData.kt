/*
 * Holds one voice clip's fields; only localFilePath is mutable, and it may be null.
 */
package com.tech.android.apps.heartline.core.model.data

data class MyVoiceData(
    val id: String,
    val tag: String,
    val duration: Long,
    val url: String,
    var localFilePath: String?,
    val display: Boolean = false
)
