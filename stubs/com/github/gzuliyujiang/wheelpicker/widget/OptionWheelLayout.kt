// Stand-in for AndroidPicker WheelPicker (not served by any registry here): one wheel of options.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import com.github.gzuliyujiang.wheelview.widget.WheelView

class OptionWheelLayout(context: Context) : BaseWheelLayout(context, 1) {

    private var data: List<*> = emptyList<Any>()

    val wheelView: WheelView
        get() = wheels[0]

    fun setData(data: List<*>) {
        this.data = data
        wheelView.setData(data)
    }

    /** Picks [value] when it is one of the options. */
    fun setDefaultValue(value: Any?) {
        wheelView.select(data.indexOf(value))
    }
}
