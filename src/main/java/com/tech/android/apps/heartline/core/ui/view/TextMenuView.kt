/*
 * Text view whose color comes from a hex string, taken from the fontColor XML attribute or a
 * default, with helpers that each put one drawable on a single side. The constructors that take
 * attributes run initAttr before init, so the attribute overrides the default before parseColor
 * applies it.
 */
package com.tech.android.apps.heartline.core.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.tech.android.apps.heartline.core.ui.R

class TextMenuView : AppCompatTextView {
    /**
     * 字体颜色
     */
    var fontColor = "#333333"

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttr(attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(attrs)
        init()
    }


    private fun initAttr(attrs: AttributeSet?) {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.TextMenuView, 0, 0)

        val fontColor = ta.getString(
            R.styleable.TextMenuView_fontColor
        )

        if (fontColor != null) {
            this.fontColor = fontColor
        }

        // Recycling returns the TypedArray for reuse, so it must come after the last read.
        ta.recycle()
    }

    fun init() {

        this.setTextColor(Color.parseColor(fontColor))
    }


    /**
     * 设置顶部图片
     *
     * @param id
     */
    fun setTopImage(id: Int) {
        val drawable =
            if (id != 0) ContextCompat.getDrawable(context, id) else null

        // Each of these helpers sets all four sides, so it also clears any drawable on the other
        // three, and an id of 0 leaves no drawable at all.
        this.setCompoundDrawablesWithIntrinsicBounds(
            null,
            drawable,
            null,
            null
        )
    }


    /**
     * 设置底部图片
     *
     * @param id
     */
    fun setBottomImage(id: Int) {
        val drawable =
            if (id != 0) ContextCompat.getDrawable(context, id) else null

        this.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            drawable
        )
    }

    /**
     * 设置左图片
     *
     * @param id
     */
    fun setLeftImage(id: Int) {
        val drawable = if (id != 0) ContextCompat.getDrawable(context, id) else null

        this.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
    }

    /**
     * 设置右边图片
     *
     * @param id
     */
    fun setRightImage(id: Int) {
        val drawable =
            if (id != 0) ContextCompat.getDrawable(context, id) else null

        this.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
    }
}
