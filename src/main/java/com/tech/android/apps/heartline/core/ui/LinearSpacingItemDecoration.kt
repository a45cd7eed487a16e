package com.tech.android.apps.heartline.core.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels between neighbouring items of a linear list: before every item but the
 * first, on the left for [RecyclerView.HORIZONTAL] and on the top for [RecyclerView.VERTICAL].
 */
class LinearSpacingItemDecoration(
    private val orientation: Int,
    private val spacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) <= 0) return
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = spacing
        } else {
            outRect.top = spacing
        }
    }
}
