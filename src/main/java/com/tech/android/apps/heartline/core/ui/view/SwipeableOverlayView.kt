/*
 * Turns horizontal drags on this frame layout into show and hide callbacks. It never intercepts,
 * so onTouchEvent only sees touches that no child consumed. A down event records the start X and
 * rearms the gesture. The first move past 100 px either way calls the registered OnSwipeListener
 * once, and the rest of that gesture's moves are then swallowed.
 */
package com.tech.android.apps.heartline.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class SwipeableOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var startX = 0f
    /**
     * Set once a callback fires, so each down-to-up gesture triggers at most one of onSwipeToHide
     * or onSwipeToShow.
     */
    private var swipeHandled = false
    private var swipeListener: OnSwipeListener? = null

    // 不拦截事件
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                swipeHandled = false
                // 必须返回true，才能接收后续的ACTION_MOVE、ACTION_UP事件
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (swipeHandled) return true
                // Offset in view pixels from the down point; e.g. down at 50 and move at 170 gives
                // 120, which is past the 100 threshold, so onSwipeToHide fires.
                val move_X = event.x - startX
                // 滑动偏移距离的阈值，根据实际需求调整
                val touchSlop = 100f
                // 1. 向右滑动：隐藏控件
                if (move_X > touchSlop && swipeListener != null) {
                    swipeListener?.onSwipeToHide()
                    swipeHandled = true
                    return true // 消费滑动事件，阻止后续分发
                }
                // 2. 向左滑动：显示控件
                else if (move_X < -touchSlop && swipeListener != null) {
                    swipeListener?.onSwipeToShow()
                    swipeHandled = true
                    return true // 消费滑动事件，阻止后续分发
                }
            }
        }
        // 其他场景（如滑动未达阈值、ACTION_UP）：交给系统默认处理
        return super.onTouchEvent(event)
    }

    fun setOnSwipeListener(listener: OnSwipeListener) {
        this.swipeListener = listener
    }

    // 滑动监听接口
    interface OnSwipeListener {
        fun onSwipeToShow()
        fun onSwipeToHide()
    }

}
