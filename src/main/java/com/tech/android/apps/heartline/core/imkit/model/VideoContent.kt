/*
 * Video message content with a duration, file and thumbnail paths, and original dimensions. The
 * thumbnail path, attachment state and transfer progress are var, so they can be updated in place.
 */
package com.tech.android.apps.heartline.core.imkit.model

import com.tech.android.apps.heartline.core.model.data.AttachmentState

data class VideoContent(
    val duration: Long,

    override val originalFilePath: String?,
    override var thumbnailFilePath: String?,

    override val originalWidth: Int,
    override val originalHeight: Int,

    override var attachmentState: AttachmentState = AttachmentState.NotStartedYet,
    override var transferringProgress: Float = -1f,
) : ThumbnailContent
