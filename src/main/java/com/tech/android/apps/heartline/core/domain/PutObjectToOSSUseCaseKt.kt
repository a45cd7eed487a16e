/*
 * Converts an asset transfer state into the UI's UploadState.
 */
@file:JvmName("PutObjectToOSSUseCaseKt")

package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.model.data.UploadState

/**
 * The when has no else branch, so any new AssetsTransferStateChanged subtype needs a branch here;
 * Successful's uri is turned into a string.
 */
fun AssetsTransferStateChanged.toUploadState(): UploadState = when (this) {
    is AssetsTransferStateChanged.Failed -> UploadState.Failed
    is AssetsTransferStateChanged.Transferring -> UploadState.Uploading(percent)
    is AssetsTransferStateChanged.Successful -> UploadState.Successful(uri.toString())
}
