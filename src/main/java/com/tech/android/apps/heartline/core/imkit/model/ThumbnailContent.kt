/*
 * Extends file content with a settable thumbnail path and original width and height.
 */
package com.tech.android.apps.heartline.core.imkit.model

sealed interface ThumbnailContent : FileContent {

    var thumbnailFilePath: String?

    val originalWidth: Int
    val originalHeight: Int

}
