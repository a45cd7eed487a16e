package com.tech.android.apps.heartline.core.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of [spanCount] columns: [columnSpace] between columns and [rowSpace] between
 * rows. With [includeEdge] the same gaps also run along the outer edges.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val columnSpace: Int,
    private val rowSpace: Int,
    private val includeEdge: Boolean = false,
) : RecyclerView.ItemDecoration() {

    constructor(spanCount: Int, spacing: Int, includeEdge: Boolean) :
        this(spanCount, spacing, spacing, includeEdge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each cell gives up the same total width, so the columns stay equally wide.
        if (includeEdge) {
            outRect.left = columnSpace - column * columnSpace / spanCount
            outRect.right = (column + 1) * columnSpace / spanCount
            if (position < spanCount) outRect.top = rowSpace
            outRect.bottom = rowSpace
        } else {
            outRect.left = column * columnSpace / spanCount
            outRect.right = columnSpace - (column + 1) * columnSpace / spanCount
            if (position >= spanCount) outRect.top = rowSpace
        }
    }
}
