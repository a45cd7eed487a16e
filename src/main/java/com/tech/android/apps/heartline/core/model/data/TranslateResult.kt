/*
 * Pairs a translated text with a language code; it holds no logic.
 */
package com.tech.android.apps.heartline.core.model.data

data class TranslateResult(
    val result: String,
    val languageCode: String
)
