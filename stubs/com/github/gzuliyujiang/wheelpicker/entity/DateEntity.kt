// Stand-in for AndroidPicker WheelPicker (not served by any registry here): a calendar date with
// months counted from 1.
package com.github.gzuliyujiang.wheelpicker.entity

import java.util.Calendar

class DateEntity private constructor(val year: Int, val month: Int, val day: Int) : Comparable<DateEntity> {

    override fun compareTo(other: DateEntity) =
        compareValuesBy(this, other, DateEntity::year, DateEntity::month, DateEntity::day)

    companion object {
        @JvmStatic
        fun target(year: Int, month: Int, day: Int) = DateEntity(year, month, day)

        @JvmStatic
        fun target(calendar: Calendar) =
            DateEntity(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])

        internal fun today() = target(Calendar.getInstance())
    }
}
