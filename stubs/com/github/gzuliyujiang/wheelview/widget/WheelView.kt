// Stand-in for AndroidPicker's WheelView (not served by any registry here): one scrolling wheel of
// choices, drawn by the platform NumberPicker; it shows the items' texts and returns the picked one.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.widget.NumberPicker

class WheelView(context: Context) : NumberPicker(context) {

    private var items: List<*> = emptyList<Any>()
    internal var cyclic = false
        set(value) {
            field = value
            wrapSelectorWheel = value
        }

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        setData(emptyList<Any>())
    }

    /** Index of the picked item. */
    val currentPosition: Int
        get() = value

    @Suppress("UNCHECKED_CAST")
    fun <T> getCurrentItem(): T? = items.getOrNull(value) as T?

    /** Shows [items] through [text]; keeps the picked index where the new list allows it. */
    internal fun setData(items: List<*>, text: (Any?) -> String = { it.toString() }) {
        val keep = value
        this.items = items
        displayedValues = null
        minValue = 0
        maxValue = maxOf(0, items.size - 1)
        displayedValues = if (items.isEmpty()) arrayOf("") else Array(items.size) { text(items[it]) }
        value = keep.coerceIn(0, maxValue)
        wrapSelectorWheel = cyclic
    }

    internal fun select(index: Int) {
        if (index in items.indices) value = index
    }
}
