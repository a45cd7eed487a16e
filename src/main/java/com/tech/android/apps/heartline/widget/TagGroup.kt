/*
 * Lays out plain strings as pill-shaped TextView children in rows. Styling values are read once in
 * init and applied to each child as setTags builds it, so each tag uses the values resolved at
 * construction. onMeasure and onLayout walk the visible children in the same order with the same
 * break rule: a tag moves to a new row only when the row already holds a tag and adding the
 * spacing plus the tag's width would pass the inner width. Rows are separated by verticalSpacing,
 * and tags in a row by horizontalSpacing.
 */
package com.tech.android.apps.heartline.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.tech.android.apps.heartline.widget.taggroup.R

/**
 * Shows a list of tags as rounded, bordered labels that flow left to right and wrap onto new rows.
 * Colours, text size, spacing and padding come from the atg_* attributes (styleable TagGroup,
 * default style attribute tagGroupStyle, default style TagGroup).
 */
class TagGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tagGroupStyle,
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Resolved once in init; the size and spacing values are in pixels.
     */
    private val textColor: Int
    private val borderColor: Int
    private val backgroundColor: Int
    private val borderStrokeWidth: Float
    private val textSize: Float
    private val horizontalSpacing: Int
    private val verticalSpacing: Int
    private val horizontalPadding: Int
    private val verticalPadding: Int

    init {
        // Each value comes from the XML attrs first, then from the style named by defStyleAttr,
        // then from the TagGroup style, and finally from the literal default on its line.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TagGroup, defStyleAttr, R.style.TagGroup)
        try {
            textColor = a.getColor(R.styleable.TagGroup_atg_textColor, 0xFF666666.toInt())
            borderColor = a.getColor(R.styleable.TagGroup_atg_borderColor, 0xFFCCCCCC.toInt())
            // The default background is fully transparent, so by default only the border and text
            // show.
            backgroundColor = a.getColor(R.styleable.TagGroup_atg_backgroundColor, 0x00000000)
            // dp and sp read resources.displayMetrics, which is available because the ViewGroup
            // constructor has already run.
            borderStrokeWidth = a.getDimension(R.styleable.TagGroup_atg_borderStrokeWidth, dp(1f))
            textSize = a.getDimension(R.styleable.TagGroup_atg_textSize, sp(12f))
            horizontalSpacing = a.getDimensionPixelSize(R.styleable.TagGroup_atg_horizontalSpacing, dp(8f).toInt())
            // Defaults are cut to whole pixels with toInt; for example, 4dp at a density of 2.625
            // is 10.5 px and becomes 10.
            verticalSpacing = a.getDimensionPixelSize(R.styleable.TagGroup_atg_verticalSpacing, dp(4f).toInt())
            horizontalPadding = a.getDimensionPixelSize(R.styleable.TagGroup_atg_horizontalPadding, dp(8f).toInt())
            verticalPadding = a.getDimensionPixelSize(R.styleable.TagGroup_atg_verticalPadding, dp(2f).toInt())
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle()
        }
    }

    /** Replaces the shown tags with [tags], in order. */
    fun setTags(tags: List<String>) {
        // Clearing first means an empty list leaves the group blank; duplicate strings each get
        // their own view.
        removeAllViews()
        tags.forEach { addView(newTagView(it)) }
    }

    private fun newTagView(text: String) = TextView(context).apply {
        this.text = text
        setTextColor(textColor)
        // The size is passed in px because textSize is already converted from sp.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TagGroup.textSize)
        gravity = Gravity.CENTER
        // A tag never wraps its own text, so its measured width is its full one-line width.
        setSingleLine()
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        background = GradientDrawable().apply {
            // A radius larger than any tag gives round ends.
            cornerRadius = dp(100f)
            setColor(backgroundColor)
            // The stroke is at least 1 px; for example, a 0.5 px attribute truncates to 0 and is
            // raised to 1.
            setStroke(borderStrokeWidth.toInt().coerceAtLeast(1), borderColor)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With an UNSPECIFIED width, rows never break and every tag stays on one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var lineWidth = 0
        var lineHeight = 0
        var widest = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // measureChild takes this group's padding off the specs before measuring each tag.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            // Because a row must already hold a tag to break, a tag wider than maxWidth still gets
            // a row of its own. For example, with maxWidth 200, spacing 8 and tags of 120 and 90,
            // 120+8+90=218>200, so the second tag starts row two.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + w > maxWidth) {
                height += lineHeight + verticalSpacing
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += (if (lineWidth > 0) horizontalSpacing else 0) + w
            lineHeight = maxOf(lineHeight, child.measuredHeight)
            widest = maxOf(widest, lineWidth)
        }
        // Adds the last row's height; with no visible children the height stays 0.
        height += lineHeight
        // resolveSize keeps the content size under AT_MOST only up to the spec size, and uses the
        // spec size under EXACTLY.
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The inner right edge, in this view's own coordinates.
        val right = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val w = child.measuredWidth
            // Uses the same test as onMeasure: x already includes the trailing spacing, so x + w >
            // right means the row width plus spacing plus w exceeds the laid-out inner width.
            if (x > paddingLeft && x + w > right) {
                x = paddingLeft
                y += lineHeight + verticalSpacing
                lineHeight = 0
            }
            child.layout(x, y, x + w, y + child.measuredHeight)
            // Spacing is added after every tag, including the last one in a row; the break test
            // above accounts for it.
            x += w + horizontalSpacing
            lineHeight = maxOf(lineHeight, child.measuredHeight)
        }
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
