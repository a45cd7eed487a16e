/*
 * Wraps media with a mutable upload state that starts at NeverStart.
 */
package com.tech.android.apps.heartline.core.model.data

data class AssetsData(
    val media: MediaData,
    var uploadState: UploadState = UploadState.NeverStart,

)
