/*
 * Checks whether an epoch-millisecond timestamp falls on today's date by comparing yyyyMMdd
 * strings formatted in the default time zone.
 */
package com.tech.android.apps.heartline.core.common

import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {

    fun isToday(time: Long): Boolean {
        val timeDate = Date(time)
        val todayDate = Date()
        val sdf = SimpleDateFormat("yyyyMMdd")
        val timeStr: String = sdf.format(timeDate)
        val todayStr: String = sdf.format(todayDate)

        return timeStr == todayStr
    }


}
