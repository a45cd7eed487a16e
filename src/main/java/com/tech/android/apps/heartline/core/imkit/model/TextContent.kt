package com.tech.android.apps.heartline.core.imkit.model

import com.tech.android.apps.heartline.core.model.data.Content

/**
 * Plain text of a text or tip message; also sent as the message's push content.
 */
data class TextContent(
    val text: String
) : Content
