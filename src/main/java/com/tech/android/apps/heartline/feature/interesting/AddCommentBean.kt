/*
 * Response wrapper for adding a comment, holding one comment record.
 */
package com.tech.android.apps.heartline.feature.interesting

data class AddCommentBean(
    val code: Int,
    val data: CommentDataBean,
    val message: String
)
