/*
 * Describes one tag by id and name; creation time may be null.
 */
package com.tech.android.apps.heartline.core.network.model

data class TagDataResp(
    val tagId: String,
    val tagName: String,
    val createTime: String?
)
