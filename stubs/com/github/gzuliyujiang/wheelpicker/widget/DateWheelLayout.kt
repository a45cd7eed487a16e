// Stand-in for AndroidPicker WheelPicker (not served by any registry here): year, month and day
// wheels kept within a date range, each day list as long as the picked month.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.view.View
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

/**
 * Unlike the library's DateWheelLayout, this one has no date-selected listener and no wheel
 * labels, so a pick is only read back through selectedYear, selectedMonth and selectedDay.
 */
class DateWheelLayout(context: Context) : BaseWheelLayout(context, 3) {

    private val yearWheel get() = wheels[0]
    private val monthWheel get() = wheels[1]
    private val dayWheel get() = wheels[2]
    private var start = DateEntity.target(1900, 1, 1)
    private var end = DateEntity.target(2100, 12, 31)
    private var formatter: DateFormatter? = null

    val selectedYear: Int get() = yearWheel.getCurrentItem<Int>() ?: start.year
    val selectedMonth: Int get() = monthWheel.getCurrentItem<Int>() ?: start.month
    val selectedDay: Int get() = dayWheel.getCurrentItem<Int>() ?: start.day

    init {
        yearWheel.setOnValueChangedListener { _, _, _ -> fillMonths(selectedMonth, selectedDay) }
        monthWheel.setOnValueChangedListener { _, _, _ -> fillDays(selectedDay) }
        setRange(start, end, DateEntity.today())
    }

    /** Shows the dates from [start] to [end] and picks [default], moved into the range if outside. */
    fun setRange(start: DateEntity, end: DateEntity, default: DateEntity) {
        this.start = start
        this.end = end
        val picked = if (default < start) start else if (default > end) end else default
        yearWheel.setData((start.year..end.year).toList(), ::yearText)
        yearWheel.select(picked.year - start.year)
        fillMonths(picked.month, picked.day)
    }

    /** 0: year, month and day; 1: year and month; 2: month and day. */
    fun setDateMode(mode: Int) {
        yearWheel.visibility = if (mode == 2) View.GONE else View.VISIBLE
        dayWheel.visibility = if (mode == 1) View.GONE else View.VISIBLE
    }

    fun setDateFormatter(formatter: DateFormatter?) {
        this.formatter = formatter
        val month = selectedMonth
        val day = selectedDay
        yearWheel.setData((start.year..end.year).toList(), ::yearText)
        fillMonths(month, day)
    }

    private fun fillMonths(month: Int, day: Int) {
        val year = selectedYear
        val first = if (year == start.year) start.month else 1
        val last = if (year == end.year) end.month else 12
        val months = (first..last).toList()
        monthWheel.setData(months) { formatter?.formatMonth(it as Int) ?: it.toString() }
        monthWheel.select(months.indexOf(month.coerceIn(first, last)))
        fillDays(day)
    }

    private fun fillDays(day: Int) {
        val year = selectedYear
        val month = selectedMonth
        val length = Calendar.getInstance().run {
            clear()
            set(year, month - 1, 1)
            getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        val first = if (year == start.year && month == start.month) start.day else 1
        val last = if (year == end.year && month == end.month) minOf(end.day, length) else length
        val days = (first..last).toList()
        dayWheel.setData(days) { formatter?.formatDay(it as Int) ?: it.toString() }
        dayWheel.select(days.indexOf(day.coerceIn(first, last)))
    }

    private fun yearText(year: Any?) = formatter?.formatYear(year as Int) ?: year.toString()
}
