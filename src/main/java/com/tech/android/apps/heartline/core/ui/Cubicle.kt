/*
 * Computes grid positions for a CubicleConfig's items inside maxRow by maxColumn cells. Vertical
 * fills each column top to bottom, and horizontal fills each row left to right. layout walks the
 * occupy list with one cursor and records each placed item as a CubicleLayout that keeps its list
 * index. Once items that span more than one cell across the fill direction are recorded,
 * searchAvailableSpace moves the cursor off their cells or rejects the item. Rejected items are
 * left out, and the first item that overruns the current column or row ends the layout.
 */
package com.tech.android.apps.heartline.core.ui

import android.util.Log
import android.widget.LinearLayout
import com.tech.android.apps.heartline.core.model.data.CubicleConfig
import com.tech.android.apps.heartline.core.model.data.CubicleLayout
import com.tech.android.apps.heartline.core.model.data.OccupySpace
import com.tech.android.apps.heartline.core.model.data.SearchResult
import kotlin.math.max

/**
 * Placements come back in list order. An item larger than the grid makes check throw
 * IllegalStateException, and any other orientation throws IllegalArgumentException.
 */
fun CubicleConfig.layout(orientation: Int, maxRow: Int, maxColumn: Int): List<CubicleLayout> {
    val start = System.currentTimeMillis()
    val cubicles = mutableListOf<CubicleLayout>()
    val outOfBoundsCubicles = mutableListOf<OccupySpace>()
    val cubicleInforList = this.getCubicleOccupyList()

    when (orientation) {
        LinearLayout.VERTICAL -> {
            var willPlaceColumnIndex = 0
            var willPlaceRowIndex = 0

            for (i in cubicleInforList.indices) {
                val cubicleInfor = cubicleInforList[i]

                check(cubicleInfor.row <= maxRow ) {
                    "Cubicle cannot be greater than max row. Max: $maxRow"
                }

                check(cubicleInfor.column <= maxColumn) {
                    "Cubicle cannot be greater than max column. Max: $maxColumn"
                }

                // An item taller than what is left of the current column stops the loop instead of
                // wrapping, so it and every later item are dropped. With maxRow 3 and the cursor
                // at row 2, a 2-row item ends the layout.
                if (willPlaceColumnIndex >= maxColumn ||
                    willPlaceRowIndex + cubicleInfor.row > maxRow) {
                    break
                }

                // The cursor moves only when the search accepts, so a rejected item is skipped and
                // the next item starts from the same cursor.
                var allowPlace = true
                if (outOfBoundsCubicles.isNotEmpty()) {
                    // For example, with maxRow 2 and maxColumn 2, a 1x1 item at column 0 row 0 and
                    // then a 2-column item at column 0 row 1 leave the cursor at column 1 row 0.
                    // The next 1x1 item is accepted there. The one after starts at row 1, inside
                    // the recorded rows, and is rejected because neither row 2 nor column 2 fits.
                    val pair = searchAvailableSpace(
                        maxColumn,
                        maxRow,
                        cubicleInfor,
                        outOfBoundsCubicles,
                        willPlaceColumnIndex,
                        willPlaceRowIndex
                    )
                    if (!pair.allowPlace)
                        allowPlace = false
                    else {
                        willPlaceColumnIndex = pair.columnIndex
                        willPlaceRowIndex = pair.rowIndex
                    }
                }

                if (allowPlace) {
                    check (willPlaceColumnIndex + cubicleInfor.column <= maxColumn) {
                        "Cubicle cannot be placed here. Occupy info: $cubicleInfor. It will place to ${willPlaceRowIndex}, ${willPlaceColumnIndex}."
                    }
                    cubicles.add(
                        CubicleLayout(
                            i,
                            willPlaceColumnIndex,
                            willPlaceRowIndex,
                            cubicleInfor.column,
                            cubicleInfor.row
                        )
                    )

                    // Only items wider than one column are recorded, because a 1-column item
                    // covers only the column the cursor is moving down. The ranges are inclusive
                    // and end one past the taken cells, so 2 columns from column 0 give 0..2.
                    if (cubicleInfor.column > 1) {
                        outOfBoundsCubicles.add(
                            OccupySpace(
                                willPlaceColumnIndex..willPlaceColumnIndex + cubicleInfor.column,
                                willPlaceRowIndex..willPlaceRowIndex + cubicleInfor.row
                            )
                        )
                    }
                    // Reaching the bottom sends the cursor to row 0 of the next column, and the
                    // next pass breaks if that column equals maxColumn.
                    if (willPlaceRowIndex + cubicleInfor.row >= maxRow) {
                        ++willPlaceColumnIndex
                        willPlaceRowIndex = 0
                    } else {
                        willPlaceRowIndex += cubicleInfor.row
                    }
                }
            }
        }

        // Same walk with the axes swapped: a row that is full moves the cursor to the next row,
        // and items taller than one row are recorded. The same search routine is called with the
        // same column and row arguments.
        LinearLayout.HORIZONTAL -> {
            var willPlaceColumnIndex = 0
            var willPlaceRowIndex = 0

            for (i in cubicleInforList.indices) {
                val cubicleInfor = cubicleInforList[i]

                check(cubicleInfor.column <= maxColumn) {
                    "Cubicle cannot be greater than max column. Max: $maxColumn"
                }

                check(cubicleInfor.row <= maxRow) {
                    "Cubicle cannot be greater than max row. Max: $maxRow"
                }

                if (willPlaceRowIndex >= maxRow ||
                    willPlaceColumnIndex + cubicleInfor.column > maxColumn) {
                    break
                }

                var allowPlace = true
                if (outOfBoundsCubicles.isNotEmpty()) {
                    val pair = searchAvailableSpace(
                        maxColumn,
                        maxRow,
                        cubicleInfor,
                        outOfBoundsCubicles,
                        willPlaceColumnIndex,
                        willPlaceRowIndex
                    )
                    if (!pair.allowPlace)
                        allowPlace = false
                    else {
                        willPlaceColumnIndex = pair.columnIndex
                        willPlaceRowIndex = pair.rowIndex
                    }
                }

                if (allowPlace) {
                    check (willPlaceColumnIndex + cubicleInfor.column <= maxColumn) {
                        "Cubicle cannot be placed here. Occupy info: $cubicleInfor. It will place to ${willPlaceRowIndex}, ${willPlaceColumnIndex}."
                    }
                    cubicles.add(
                        CubicleLayout(
                            i,
                            willPlaceColumnIndex,
                            willPlaceRowIndex,
                            cubicleInfor.column,
                            cubicleInfor.row
                        )
                    )
                    if (cubicleInfor.row > 1) {
                        outOfBoundsCubicles.add(
                            OccupySpace(
                                willPlaceColumnIndex..willPlaceColumnIndex + cubicleInfor.column,
                                willPlaceRowIndex..willPlaceRowIndex + cubicleInfor.row
                            )
                        )
                    }
                    if (willPlaceColumnIndex + cubicleInfor.column >= maxColumn) {
                        ++willPlaceRowIndex
                        willPlaceColumnIndex = 0
                    } else {
                        willPlaceColumnIndex += cubicleInfor.column
                    }
                }
            }
        }
        else -> throw IllegalArgumentException("Unsupported orientation: $orientation")
    }
    val end = System.currentTimeMillis()
    Log.i("CubicleConfig", "Layout takes ${end - start} milliseconds")
    return cubicles
}

/** Looks for a place for [required] that does not overlap the spaces taken by larger cubicles. */
private fun searchAvailableSpace(
    maxColumn: Int,
    maxRow: Int,
    required: CubicleConfig.Occupy,
    outOfBoundsCubicleOccupy: List<OccupySpace>,
    willPlaceColumnIndex: Int,
    willPlaceRowIndex: Int,
): SearchResult {
    // Set only while the last recorded space is checked, and only when the cursor ends outside
    // that space's columns or at or below its rows.
    var isOutOfBounds = false
    var _willPlaceColumnIndex = willPlaceColumnIndex
    var _willPlaceRowIndex = willPlaceRowIndex

    for (i in outOfBoundsCubicleOccupy.indices) {
        val occupy = outOfBoundsCubicleOccupy[i]
        val start = occupy.spaceHorizontal.first

        // The column test leaves out last, so a space recorded as 0..2 covers columns 0 and 1.
        if (_willPlaceColumnIndex < occupy.spaceHorizontal.last &&
            start <= _willPlaceColumnIndex) {
            // contains includes last, which is the first row below the taken cells, so a cursor on
            // that row is also moved.
            if (occupy.spaceVertical.contains(_willPlaceRowIndex)) {
                // For a space recorded as 1..2, an earlier space sends the cursor to row 3, while
                // the last space sends it to row 2.
                _willPlaceRowIndex = if (i < outOfBoundsCubicleOccupy.size - 1) {
                    occupy.spaceVertical.last + 1
                } else {
                    occupy.spaceVertical.last
                }
                if (i == outOfBoundsCubicleOccupy.size - 1) {
                    isOutOfBounds = true
                }
            } else if (_willPlaceRowIndex > occupy.spaceVertical.last) {
                // The row is already past last, so max leaves it unchanged, and only the flag
                // below changes.
                _willPlaceRowIndex = max(occupy.spaceVertical.last + 1, _willPlaceRowIndex)
                if (i == outOfBoundsCubicleOccupy.size - 1) {
                    isOutOfBounds = true
                }
            } else if (_willPlaceRowIndex + required.row <= maxRow) {
                // The cursor is above this space in its columns, so the item is accepted at once
                // if its rows fit, and the remaining spaces are not checked.
                return SearchResult(true, _willPlaceColumnIndex, _willPlaceRowIndex)
            } else {
                // If the rows do not fit, the search shifts one column right and goes on to the
                // next space. It gives up once the item would pass maxColumn.
                ++_willPlaceColumnIndex
                if (_willPlaceColumnIndex + required.column > maxColumn) {
                    return SearchResult(false)
                }
            }
        } else if (i == outOfBoundsCubicleOccupy.size - 1) {
            // A last space outside the cursor's columns counts as clear.
            isOutOfBounds = true
        }
    }
    // Acceptance needs the cursor clear of the last space and the item within the columns. If the
    // rows overflow, the item goes to row 0 of the next column if it fits within the columns,
    // without checking that column against the recorded spaces.
    return if (isOutOfBounds && _willPlaceColumnIndex + required.column <= maxColumn) {
        if (_willPlaceRowIndex + required.row <= maxRow) {
            SearchResult(true, _willPlaceColumnIndex, _willPlaceRowIndex)
        } else if (_willPlaceColumnIndex + 1 + required.column <= maxColumn) {
            SearchResult(true, _willPlaceColumnIndex + 1, 0)
        } else {
            SearchResult(false, _willPlaceColumnIndex, _willPlaceRowIndex)
        }
    } else {
        SearchResult(false, _willPlaceColumnIndex, _willPlaceRowIndex)
    }
}
