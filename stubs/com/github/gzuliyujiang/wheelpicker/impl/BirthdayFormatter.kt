// Stand-in for AndroidPicker WheelPicker (not served by any registry here): date wheel texts as
// 1990年, 01月, 01日.
package com.github.gzuliyujiang.wheelpicker.impl

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import java.util.Locale

class BirthdayFormatter : DateFormatter {
    override fun formatYear(year: Int) = "${year}年"
    override fun formatMonth(month: Int) = String.format(Locale.ROOT, "%02d月", month)
    override fun formatDay(day: Int) = String.format(Locale.ROOT, "%02d日", day)
}
