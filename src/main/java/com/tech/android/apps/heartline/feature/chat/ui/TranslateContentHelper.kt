/*
 * Text helpers for translation: they map a locale to a short language code and strip emoji,
 * bracketed custom emoji and symbol-only input.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import java.util.Locale
import java.util.regex.Pattern

object TranslateContentHelper {

    private val languageMap = mapOf(
        "zh" to "cn",
        "zh-Hant" to "cht",
        "en" to "en",
        "ja" to "ja",
        "ko" to "ko",
        "fr" to "fr",
        "es" to "es",
        "ru" to "ru",
        "vi" to "vi",
    )

    fun getLanguageCode(locale: Locale = Locale.getDefault()): String {
        var language = locale.language
        val country = locale.country

        // Traditional Chinese is chosen by country: zh_TW gives cht, zh_CN goes through the table
        // to cn, and a language that is not listed, such as de, falls back to en.
        if (language == "zh" && country == "TW") {
            language = "cht"
        } else {
            language = languageMap[language] ?: "en"
        }

        return language
    }


    fun removeEmojis(input: String): String {
        // Regex pattern to match emojis, modifiers, and skin tone modifiers
        val emojiPattern = Pattern.compile(
            "[\\p{So}\\p{Cn}\\p{Cs}\\uD83C[\\uDFFB-\\uDFFF]|[\\uD83D\\uD83E][\\uDC00-\\uDFFF]|\\u200D|\\uFE0F]"
        )
        val matcher = emojiPattern.matcher(input)
        return matcher.replaceAll("")
    }

    fun isNotAllSymbols(input: String): Boolean {
        if (input.isEmpty()) {
            return false
        }
        val letterOrNumberPattern = ".*[\\p{L}\\p{N}]+.*"
        // DOT_MATCHES_ALL lets the match run across newlines, so a letter or digit on any line
        // counts: "?!" gives false and "ok!" gives true.
        return input.matches(letterOrNumberPattern.toRegex(RegexOption.DOT_MATCHES_ALL))
    }

    fun removeCustomEmojis(input: String): String {
        // The lazy group removes each bracket pair on its own, so "a[x]b[y]" becomes "ab" instead
        // of losing the text between the pairs.
        val emojiPattern = "\\[(.*?)]".toRegex()
        return emojiPattern.replace(input, "")
    }

}
