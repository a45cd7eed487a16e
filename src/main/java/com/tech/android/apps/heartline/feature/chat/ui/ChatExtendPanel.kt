/*
 * A keyboard-switching panel whose reported height comes from its first child, and which hides
 * itself when closed.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.tech.android.apps.heartline.core.ui.keyboard.Panel

class ChatExtendPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Panel {

    init {
        setBackgroundColor(Color.parseColor("#F7F7F7"))
    }

    override fun onClose() {
        // Hiding is posted so it runs after the current frame's work, not during the close call.
        post { visibility = View.GONE }
    }

    override fun getPanelHeight(): Float {
        // Uses the first child's laid-out height, which is 0 before layout. With no children it
        // reports 0.
        return if (childCount > 0) {
            getChildAt(0).height.toFloat()
        } else {
            0F
        }
    }
}
