/*
 * Converts dp to pixels and back using the app's display density.
 */
package com.tech.android.apps.heartline.core.common

import android.content.Context

object DensityUtil {

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale =
            context.applicationContext.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds half up for positive values, so 10dp at density 2.75
        // gives 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        val scale =
            context.applicationContext.resources.displayMetrics.density
        return (pxValue/scale + 0.5f).toInt()
    }

}
