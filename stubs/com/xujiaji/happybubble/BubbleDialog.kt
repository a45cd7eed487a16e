// Stand-in for HappyBubble (not served by any registry here): a dialog that shows its content in a
// rounded bubble above the clicked view.
package com.xujiaji.happybubble

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

open class BubbleDialog(context: Context) : Dialog(context) {

    /**
     * Only TOP exists in this stub, and setPosition ignores its argument. HappyBubble's Position
     * also has LEFT, RIGHT and BOTTOM.
     */
    enum class Position { TOP }

    private val bubble = FrameLayout(context)
    private var clickedView: View? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val density = context.resources.displayMetrics.density
        // This draws a plain rounded white box with no arrow pointing at the clicked view, unlike
        // HappyBubble's BubbleLayout, which draws one.
        bubble.background = GradientDrawable().apply {
            cornerRadius = 8 * density
            setColor(Color.WHITE)
        }
        val padding = (6 * density).toInt()
        bubble.setPadding(padding, padding, padding, padding)
        setContentView(bubble)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(true)
    }

    fun setBubbleContentView(view: View) {
        bubble.removeAllViews()
        bubble.addView(view)
    }

    /** No dimming behind the bubble. */
    @Suppress("UNCHECKED_CAST")
    fun <T : BubbleDialog> setTransParentBackground(): T {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return this as T
    }

    /** TOP, the one position there is: the bubble stands above the clicked view. */
    @Suppress("UNCHECKED_CAST")
    fun <T : BubbleDialog> setPosition(position: Position): T = this as T

    @Suppress("UNCHECKED_CAST")
    fun <T : BubbleDialog> setClickedView(view: View): T {
        clickedView = view
        if (isShowing) place()
        return this as T
    }

    override fun show() {
        place()
        super.show()
    }

    private fun place() {
        val window = window ?: return
        val anchor = clickedView ?: return
        val wrap = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        bubble.measure(wrap, wrap)
        val w = bubble.measuredWidth
        val h = bubble.measuredHeight
        val at = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        val x = at[0] + (anchor.width - w) / 2
        val y = at[1] - h
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.setGravity(Gravity.TOP or Gravity.START)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.attributes = window.attributes.apply {
            this.x = x.coerceIn(0, maxOf(0, screenWidth - w))
            this.y = y.coerceIn(0, maxOf(0, screenHeight - h))
        }
    }
}
