package com.tech.android.apps.heartline.feature.chat.ui.scroller

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Scrolls so that the target item snaps to the start of the list, at a speed that can be set in
 * milliseconds per inch while the target is still being searched for.
 */
class SnapperSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    private var millisecondsPerInch = 25f

    fun setMillisecondsPerInchSearchingTarget(millisecondsPerInch: Float): SnapperSmoothScroller {
        this.millisecondsPerInch = millisecondsPerInch
        return this
    }

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return millisecondsPerInch / displayMetrics.densityDpi
    }
}
