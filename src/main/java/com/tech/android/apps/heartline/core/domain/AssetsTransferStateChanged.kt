/*
 * Describes state changes of one asset transfer, identified by key: progress as a percent, failure
 * with its error, or success with the resulting uri.
 */
package com.tech.android.apps.heartline.core.domain

import android.net.Uri

sealed interface AssetsTransferStateChanged {
    val key: String

    data class Transferring(override val key: String, val percent: Float) : AssetsTransferStateChanged

    data class Failed(override val key: String, val error: Throwable) : AssetsTransferStateChanged

    data class Successful(override val key: String, val uri: Uri) : AssetsTransferStateChanged
}
