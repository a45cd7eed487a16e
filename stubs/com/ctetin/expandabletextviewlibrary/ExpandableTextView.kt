// Stand-in for ExpandableTextView (ctetin) (not served by any registry here): a TextView that cuts a
// long text to its first lines with a "展开" link, shows it whole with a "收起" link, and (when
// isNeedSelf) shows [text](schema) marks as the text in the self colour.
package com.ctetin.expandabletextviewlibrary

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.ctetin.expandabletextviewlibrary.model.ExpandableStatusFix

/**
 * The attrs reach only the TextView, and the library's own ep_ attributes are not read, so the
 * line limit is always MAX_LINES here.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var isNeedSelf = false
    private var selfTextColor = Color.parseColor("#FF6495ED")
    private val linkColor = Color.parseColor("#FF6495ED")
    private var content = ""
    private var model: ExpandableStatusFix? = null
    private var expanded = false

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    /** The state is read from and kept in [model]. */
    fun bind(model: ExpandableStatusFix) {
        this.model = model
    }

    fun setSelfTextColor(color: Int) {
        selfTextColor = color
    }

    fun setContent(content: String?) {
        this.content = content ?: ""
        expanded = model?.getStatus() == StatusType.STATUS_EXPAND
        render()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) post { render() }
    }

    private fun render() {
        val full = styled(content)
        val width = width - compoundPaddingLeft - compoundPaddingRight
        if (width <= 0 || lines(full, width) <= MAX_LINES) {
            text = full
            return
        }
        if (expanded) {
            text = full.append(" ").append(link("收起"))
            return
        }
        val tail = SpannableStringBuilder("… ").append(link("展开"))
        var end = lineLayout(full, width).getLineEnd(MAX_LINES - 1)
        while (end > 0 && lines(SpannableStringBuilder(full, 0, end).append(tail), width) > MAX_LINES) end--
        text = SpannableStringBuilder(full, 0, end).append(tail)
    }

    private fun styled(raw: String): SpannableStringBuilder {
        val out = SpannableStringBuilder()
        var last = 0
        if (isNeedSelf) {
            SELF.findAll(raw).forEach { match ->
                out.append(raw, last, match.range.first)
                val start = out.length
                out.append(match.groupValues[1])
                // A matched [text](schema) only gets a colour span and its schema is dropped; in
                // the library such text is also clickable and is reported to its link click
                // listener.
                out.setSpan(ForegroundColorSpan(selfTextColor), start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                last = match.range.last + 1
            }
        }
        return out.append(raw, last, raw.length)
    }

    private fun link(label: String) = SpannableStringBuilder(label).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                expanded = !expanded
                model?.setStatus(if (expanded) StatusType.STATUS_EXPAND else StatusType.STATUS_CONTRACT)
                render()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
            }
        }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun lines(text: CharSequence, width: Int) = lineLayout(text, width).lineCount

    @Suppress("DEPRECATION")
    private fun lineLayout(text: CharSequence, width: Int) = StaticLayout(
        text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
    )

    private companion object {
        const val MAX_LINES = 4
        val SELF = Regex("""\[([^\]]*)]\(([^)]*)\)""")
    }
}
