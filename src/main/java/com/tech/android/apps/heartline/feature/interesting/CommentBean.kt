/*
 * Response wrapper with a code, a message and a nullable list of comment records.
 */
package com.tech.android.apps.heartline.feature.interesting

data class CommentBean(
    val code: Long,
    val message: String,
    val data: List<CommentDataBean>?
)
