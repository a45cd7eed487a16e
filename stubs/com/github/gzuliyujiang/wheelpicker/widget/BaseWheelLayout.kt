// Stand-in for AndroidPicker WheelPicker (not served by any registry here): a row of wheels and the
// settings they share.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.widget.LinearLayout
import com.github.gzuliyujiang.wheelview.widget.WheelView

abstract class BaseWheelLayout(context: Context, count: Int) : LinearLayout(context) {

    protected val wheels: List<WheelView> = List(count) { WheelView(context) }

    init {
        orientation = HORIZONTAL
        wheels.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    /** NumberPicker draws its own drum, so the curve settings change nothing. */
    fun setCurvedEnabled(enabled: Boolean) = Unit

    fun setCurvedMaxAngle(maxAngle: Int) = Unit

    fun setCyclicEnabled(enabled: Boolean) {
        wheels.forEach { it.cyclic = enabled }
    }
}
