/*
 * Holds translated text, possibly null, together with the target language type.
 */
package com.tech.android.apps.heartline.core.network.model

data class TranslateTextResp(
    val toContent: String?,
    val toType: String
)
