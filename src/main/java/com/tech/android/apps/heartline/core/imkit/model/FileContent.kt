/*
 * Common shape for file-backed message content; because it is sealed, implementations must live in
 * this module and package.
 */
package com.tech.android.apps.heartline.core.imkit.model

import com.tech.android.apps.heartline.core.model.data.AttachmentState
import com.tech.android.apps.heartline.core.model.data.Content

sealed interface FileContent : Content {
    val attachmentState: AttachmentState
    val originalFilePath: String?
    val transferringProgress: Float
}
