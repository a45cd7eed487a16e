package com.tech.android.apps.heartline.core.network.model

/**
 * "content": "Hello world",
 *  "toType": "Chinese",
 */
data class TranslateTextReq(
    val content: String,
    val toType: String
)
