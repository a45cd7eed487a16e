/*
 * Holds one avatar record with value-based equality; createTime, duration, localFilePath, tag and
 * updateTime may be null, while the other fields must be present.
 */
package com.tech.android.apps.heartline.core.network.model

data class AvatarListResp(
    val auditId: String,
    val content: String,
    val createTime: String?,
    val duration: String?,
    val id: Int,
    val localFilePath: String?,
    val status: String,
    val tag: String?,
    val type: Int,
    val updateTime: String?,
    val userId: String
)
