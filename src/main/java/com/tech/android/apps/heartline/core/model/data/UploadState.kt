/*
 * Parcelable upload states: not started, uploading with a percent, finished with a URL, or failed.
 */
package com.tech.android.apps.heartline.core.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface UploadState : Parcelable {
    @Parcelize
    data object NeverStart : UploadState

    @Parcelize
    data class Uploading(val percent: Float) : UploadState

    @Parcelize
    data class Successful(val url: String) : UploadState

    @Parcelize
    data object Failed : UploadState
}
