/*
 * Decides when a chat message needs a timestamp header and turns epoch milliseconds into a
 * relative label. formatMessageTime tests the message's Calendar against the current time with
 * isSameDay, isYesterday, isDayBeforeYesterday and isWithinLastWeek in that order, so the first
 * rule that matches wins. Every label except the dated fallback ends with formatTime's HH:mm
 * clock.
 */
package com.tech.android.apps.heartline.core.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// 时间转换的工具类
object TimeHelper {
    // 通过比较时间戳，确定消息的显示时间
    // 比较两条消息间隔是否超过5分钟
    fun shouldShowTime(currentMessageTime: Long, previousMessageTime: Long?): Boolean {
        // The first message, which has no predecessor, always shows its time.
        if(previousMessageTime == null) return true
        // The limit is 300,000 ms and the comparison is strict. Messages at 10:00:00 and 10:05:00
        // return false, while 10:00:00 and 10:05:01 return true.
        return currentMessageTime - previousMessageTime > 5 * 60 * 1000 // 大于5分钟
    }

    // 格式化对应时间，显示对应的时间格式
    fun formatMessageTime(messageTime: Long): String {
        val messageCalendar: Calendar = Calendar.getInstance().apply { timeInMillis = messageTime }
        val currentCalendar: Calendar = Calendar.getInstance()

        return when {
            isSameDay(messageCalendar, currentCalendar) -> {
                // The hour 12 falls in the second range, so a message at 12:30 gets the morning
                // prefix, and 13:00 is the first afternoon hour.
                when (messageCalendar.get(Calendar.HOUR_OF_DAY)) {
                    in 0..5 -> "凌晨 ${formatTime(messageCalendar)}"
                    in 6..12 -> "上午 ${formatTime(messageCalendar)}"
                    in 13..18 -> "下午 ${formatTime(messageCalendar)}"
                    else -> "晚上 ${formatTime(messageCalendar)}"
                }
            }
            // Yesterday and the day before are checked ahead of the week rule, so those days get
            // relative labels instead of weekday names.
            isYesterday(messageCalendar, currentCalendar) -> {
                "昨天 ${formatTime(messageCalendar)}"
            }
            isDayBeforeYesterday(messageCalendar, currentCalendar) -> {
                "前天 ${formatTime(messageCalendar)}"
            }
            // This rule is measured in elapsed milliseconds, not calendar days. The weekday name
            // comes from the default locale.
            isWithinLastWeek(messageCalendar, currentCalendar) -> {
                "${SimpleDateFormat("EEEE", Locale.getDefault()).format(messageCalendar.time)} ${
                    formatTime(
                        messageCalendar
                    )
                }"
            }
            else -> {
                // Messages older than a week show only the date, with no clock time.
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(messageCalendar.time)
            }
        }
    }
    fun formatTime(calendar: Calendar, pattern: String = "HH:mm"): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)
    }

    // 是否同一天
    fun isSameDay(calendar: Calendar, now: Calendar): Boolean {
        // Year and day-of-year must both match, so the same day-of-year in a different year is not
        // the same day.
        return calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }

    // 是否是昨天
    fun isYesterday(calendar: Calendar, now: Calendar): Boolean {
        // Cloning keeps the caller's calendar unshifted. Calendar.add rolls across years, so
        // January 1 minus one day becomes December 31 of the previous year.
        val day = now.clone() as Calendar
        day.add(Calendar.DAY_OF_YEAR, -1) // 向前推一天
        return isSameDay(calendar, day) // 判断是否是昨天
    }

    // 是否是前天
    fun isDayBeforeYesterday(calendar: Calendar, now: Calendar): Boolean {
        val day = now.clone() as Calendar
        day.add(Calendar.DAY_OF_YEAR, -2) // 向前推两天
        return isSameDay(calendar, day) // 如果是同一天，说明消息发送在前天
    }

    // 是否是最近一周
    fun isWithinLastWeek(calendar: Calendar, now: Calendar): Boolean {
        return now.timeInMillis - calendar.timeInMillis < 7 * 24 * 60 * 60 * 1000 // 1周
    }

}
