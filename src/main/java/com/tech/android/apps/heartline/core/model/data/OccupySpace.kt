/*
 * Pairs a horizontal and a vertical IntRange; equality compares both ranges by their bounds.
 */
package com.tech.android.apps.heartline.core.model.data

import kotlin.ranges.IntRange

data class OccupySpace(
    val spaceHorizontal: IntRange,
    val spaceVertical: IntRange,
)
