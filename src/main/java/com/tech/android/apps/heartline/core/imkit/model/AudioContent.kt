/*
 * Audio content with a duration plus FileContent fields; new instances start NotStartedYet with
 * transferringProgress at -1.0f.
 */
package com.tech.android.apps.heartline.core.imkit.model

import com.tech.android.apps.heartline.core.model.data.AttachmentState

data class AudioContent(
    val duration: Long,
    override val originalFilePath: String?,
    override var attachmentState: AttachmentState = AttachmentState.NotStartedYet,
    override var transferringProgress: Float = -1.0f,
): FileContent
