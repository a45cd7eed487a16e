/*
 * A FrameLayout used as a keyboard Panel. It reports its first child's height and hides itself on
 * the next main-thread pass when closed.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.tech.android.apps.heartline.core.ui.keyboard.Panel

class NetCallExtendPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Panel {

    init {
        setBackgroundColor(Color.parseColor("#F7F7F7"))
    }

    override fun onClose() {
        // Deferred with post, so the hide runs after the work currently on the UI thread.
        post {
            visibility = View.GONE
        }
    }

    override fun getPanelHeight(): Float {
        // Gives 0 when there is no child, or when the first child has not been laid out yet.
        return if (childCount > 0) {
            getChildAt(0).height.toFloat()
        } else {
            0f
        }
    }
}
