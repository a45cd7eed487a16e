/*
 * Request body naming one picture by its file URL for porn analysis.
 */
package com.tech.android.apps.heartline.core.network.model

data class AnalyzePictureForPornReq(
    val fileUrl: String
)
