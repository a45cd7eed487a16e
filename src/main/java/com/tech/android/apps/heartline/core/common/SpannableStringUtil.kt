/*
 * Marks the first occurrence of a substring in a SpannableString as both coloured and tappable,
 * changing the passed string in place.
 */
package com.tech.android.apps.heartline.core.common

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

object SpannableStringUtil {

    fun applySpannable(
        spannableString: SpannableString,
        clickableText: String,
        colorHex: String,
        onClickCallback: (View) -> Unit
    ) {
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickCallback(widget)
            }
        }
        // Color.parseColor throws IllegalArgumentException for an unparseable colour string, and
        // it does so before any span is set.
        val colorSpan = ForegroundColorSpan(Color.parseColor(colorHex))

        val text = spannableString.toString()
        // Only the first match gets spans, and a missing substring leaves the text unchanged. For
        // example, in "Agree to Terms" with "Terms", start is 9 and end is 14.
        val startIndex = text.indexOf(clickableText)
        if (startIndex != -1) {
            val endIndex = startIndex + clickableText.length
            // EXCLUSIVE_EXCLUSIVE stops text typed at either edge from joining the span.
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

}
