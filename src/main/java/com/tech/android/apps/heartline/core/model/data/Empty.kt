package com.tech.android.apps.heartline.core.model.data

import kotlinx.parcelize.Parcelize

/**
 * Attachment of an interesting that has no pictures and no video.
 */
@Parcelize
data object Empty : InterestingAttachment
