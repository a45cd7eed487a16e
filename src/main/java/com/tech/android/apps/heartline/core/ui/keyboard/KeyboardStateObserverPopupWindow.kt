/*
 * Detects the soft keyboard opening and closing through an invisible popup window, zero wide and
 * full height, that resizes with the keyboard. On each layout it compares the visible frame's
 * bottom with the largest bottom seen; a gap of more than a quarter of the screen height counts as
 * open. Only changes between open and closed reach the listener, with the height on open. dismiss
 * detaches the layout listener along with the window.
 */
package com.tech.android.apps.heartline.core.ui.keyboard

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * 键盘状态观察辅助（观察软键盘打开和关闭）
 */
class KeyboardStateObserverPopupWindow(
    private val context: Context,
    private val anchorView: View
) :
    PopupWindow(context), ViewTreeObserver.OnGlobalLayoutListener {
    private var keyboardStateChangedListener: KeyboardStateChangedListener? = null
    private var maxHeight: Int
    private var isSoftKeyboardOpened: Boolean

    interface KeyboardStateChangedListener {
        fun onOpened(keyboardHeight: Int)

        fun onClosed()
    }

    fun setKeyboardStateChangedListener(listener: KeyboardStateChangedListener?) {
        this.keyboardStateChangedListener = listener
    }

    init {
        val view = View(context)
        this.contentView = view
        this.width = 0
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.setBackgroundDrawable(ColorDrawable(0))
        // Resize mode with input method needed makes this window shrink when the keyboard shows,
        // which is what onGlobalLayout measures.
        this.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        this.inputMethodMode = INPUT_METHOD_NEEDED
        maxHeight = 0
        isSoftKeyboardOpened = false
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
        // Shown at once, so anchorView must already be attached to a window when this is built.
        showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
    }

    override fun dismiss() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        keyboardStateChangedListener = null
        super.dismiss()
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        // maxHeight only grows and stands for the bottom with no keyboard.
        if (rect.bottom > maxHeight) {
            this.maxHeight = rect.bottom
        }
        // E.g. a largest bottom of 2340 and a bottom of 1500 give 840, which counts as open on a
        // 2400-pixel screen since 840 > 600.
        val keyboardHeight = maxHeight - rect.bottom
        val hasKeyboard = keyboardHeight > screenHeight / 4
        if (!isSoftKeyboardOpened && hasKeyboard) {
            isSoftKeyboardOpened = true
            if (keyboardStateChangedListener != null) {
                keyboardStateChangedListener!!.onOpened(keyboardHeight)
            }
        } else if (isSoftKeyboardOpened && !hasKeyboard) {
            isSoftKeyboardOpened = false
            if (keyboardStateChangedListener != null) {
                keyboardStateChangedListener!!.onClosed()
            }
        }
    }

    private val screenHeight: Int
        get() {
            val manager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = manager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
}
