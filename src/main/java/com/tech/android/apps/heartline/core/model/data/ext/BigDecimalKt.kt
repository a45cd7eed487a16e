/*
 * Formats a BigDecimal as plain text without trailing fractional zeros.
 */
@file:JvmName("BigDecimalKt")

package com.tech.android.apps.heartline.core.model.data.ext

import java.math.BigDecimal

//去除BigDecimal 小数点的0
fun BigDecimal.removeTrailingZeros(): String {
    val string = this.toPlainString()
    // Integers like 100 are left alone, while 2.00 becomes 2.
    return if (string.contains(".")) string
        .replace("0+$".toRegex(), "")
        .replace("\\.$".toRegex(), "")
    else string
}
