/*
 * Joins strings with bare commas and no spaces.
 */
@file:JvmName("ListExKt")

package com.tech.android.apps.heartline.core.model.data.ext

/*
* 将列表中的字符串通过逗号拼接
*/
fun Iterable<String>.toCommaSeparatedString(): String {
    return this.joinToString(separator = ",")
}
