/*
 * Image message content with original size and paths; the thumbnail path, state and progress are
 * vars that can be reassigned.
 */
package com.tech.android.apps.heartline.core.imkit.model

import com.tech.android.apps.heartline.core.model.data.AttachmentState

data class ImageContent(
    override val originalFilePath: String?,
    override var thumbnailFilePath: String?,
    override val originalWidth: Int,
    override val originalHeight: Int,
    override var attachmentState: AttachmentState = AttachmentState.NotStartedYet,
    override var transferringProgress: Float = -1F
) : ThumbnailContent
