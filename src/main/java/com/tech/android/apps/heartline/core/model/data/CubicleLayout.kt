/*
 * Immutable grid placement: index, column index, running row total, column and row.
 */
package com.tech.android.apps.heartline.core.model.data

data class CubicleLayout(
    val index: Int,
    val columnIndex: Int,
    val grandTotalRow: Int,
    val column: Int,
    val row: Int,
)
