/*
 * The row slides by changing this view's scrollX: 0 is closed and menuWidth is fully open, and
 * drags and settles stay in that range. Touch state is shared between interception and
 * onTouchEvent, and OverScroller animates the settle through computeScroll.
 */
package com.tech.android.apps.heartline.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

/**
 * A list row that slides left to reveal its menu. The first child is the content and fills the
 * row; the second is the menu, laid out to the right of it at the content's height. A horizontal
 * drag moves the row; on release it settles open when more than half of the menu shows, closed
 * otherwise. Taps on the content still reach it.
 */
class SlideItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    private val scroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    /**
     * Without a menu child this is 0, so drags clamp to 0 and the row never opens.
     */
    private val menuWidth: Int
        get() = if (childCount > 1) getChildAt(1).measuredWidth else 0

    /** Slides the row back over its menu. */
    fun close() = smoothScrollTo(0)

    private fun open() = smoothScrollTo(menuWidth)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = getChildAt(0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val height = content.measuredHeight
        if (childCount > 1) {
            val menu = getChildAt(1)
            // The menu takes its own wanted width, unbounded by the row, and exactly the content's
            // height.
            menu.measure(
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, menu.layoutParams.width),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(
            resolveSize(content.measuredWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        getChildAt(0).layout(0, 0, width, getChildAt(0).measuredHeight)
        if (childCount > 1) {
            val menu: View = getChildAt(1)
            // Placed past the right edge, the menu shows only as scrollX grows.
            menu.layout(width, 0, width + menu.measuredWidth, menu.measuredHeight)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // A new press resets the drag and stops a running settle, so the finger takes over
            // from wherever the row is.
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
                if (!scroller.isFinished) scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // The gesture is claimed only when it passes the touch slop and is more horizontal
                // than vertical, so vertical list scrolling still works. The parent is then kept
                // from stealing it.
                if (abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    dragging = true
                    lastX = ev.x
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) > touchSlop) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    // Moving the finger left raises scrollX. With scrollX 0, lastX 100 and x 70,
                    // the target is 30, clamped to the range 0 to menuWidth.
                    val target = (scrollX + (lastX - event.x)).toInt().coerceIn(0, menuWidth)
                    scrollTo(target, 0)
                    lastX = event.x
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // With menuWidth 160, a release at scrollX 81 opens the row and one at 80
                    // closes it.
                    if (scrollX > menuWidth / 2) open() else close()
                } else if (event.actionMasked == MotionEvent.ACTION_UP && scrollX > 0) {
                    // A tap on an open row closes it.
                    close()
                }
                dragging = false
            }
        }
        // Returning true keeps the rest of the gesture coming to this method.
        return true
    }

    override fun computeScroll() {
        // Each frame moves to the scroller's current x and asks for another frame until the settle
        // is done.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    private fun smoothScrollTo(x: Int) {
        // The scroll starts from the current scrollX, so a settle begun mid-drag covers only the
        // rest of the way.
        scroller.startScroll(scrollX, 0, x - scrollX, 0)
        postInvalidateOnAnimation()
    }
}
