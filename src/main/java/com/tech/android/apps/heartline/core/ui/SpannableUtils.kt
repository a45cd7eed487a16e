/*
 * Builder wraps the text once, and each setClickable or setColor call spans only the first match
 * of its target and returns the same builder, so calls chain before build.
 */
package com.tech.android.apps.heartline.core.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

/** Builds a text with spans set on the first place each given part occurs. */
object SpannableUtils {

    fun builder(text: CharSequence) = Builder(text)

    class Builder(text: CharSequence) {
        private val spannable = SpannableString(text)

        fun setClickable(span: ClickableSpan, target: String) = setSpan(span, target)

        fun setColor(color: Int, target: String) = setSpan(ForegroundColorSpan(color), target)

        fun build(): CharSequence = spannable

        private fun setSpan(span: Any, target: String): Builder {
            // Example: in "Read the terms and terms", the target "terms" gives start 9 and spans 9
            // to 14 only. An empty or missing target leaves the text as it is.
            val start = spannable.indexOf(target)
            if (target.isNotEmpty() && start >= 0) {
                spannable.setSpan(span, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return this
        }
    }
}
