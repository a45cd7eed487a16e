/*
 * Moves one list element to a new position in place.
 */
package com.tech.android.apps.heartline.core.common.ext

fun <T> MutableList<T>.moveItem(fromIndex: Int, toIndex: Int) {
    if (fromIndex < 0 || fromIndex >= size || toIndex < 0 || toIndex >= size) {
        throw IndexOutOfBoundsException("Invalid indices: fromIndex=$fromIndex, toIndex=$toIndex")
    }
    // toIndex refers to the list after removal. For example, moving 0 to 2 in [a,b,c,d] gives
    // [b,c,d] and then [b,c,a,d].
    val item = removeAt(fromIndex)
    add(toIndex, item)
}
