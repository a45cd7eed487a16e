// Stand-in for AndroidPicker WheelPicker (not served by any registry here): the texts a date wheel
// layout shows for a year, a month and a day.
package com.github.gzuliyujiang.wheelpicker.contract

interface DateFormatter {
    fun formatYear(year: Int): String
    fun formatMonth(month: Int): String
    fun formatDay(day: Int): String
}
