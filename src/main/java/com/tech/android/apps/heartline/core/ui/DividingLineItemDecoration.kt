/*
 * Reserves heightPx below each item except the adapter's last one and paints that gap with a solid
 * rect, so the line and the space it fills always match. The adapter position, not the child
 * index, decides which item is last.
 */
package com.tech.android.apps.heartline.core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line [heightPx] high in [color] under every item of a vertical list but the last.
 */
class DividingLineItemDecoration(
    context: Context,
    private val heightPx: Int,
    color: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(view, parent, state)) outRect.bottom = heightPx
    }

    /**
     * Runs before the children are drawn, and each rect spans the list's width inside its
     * horizontal padding. With 5 items, items 0 to 3 get a line and item 4 gets none.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent, state)) continue
            val top = child.bottom.toFloat()
            c.drawRect(
                parent.paddingLeft.toFloat(), top,
                (parent.width - parent.paddingRight).toFloat(), top + heightPx, paint
            )
        }
    }

    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State) =
        parent.getChildAdapterPosition(view) == state.itemCount - 1
}
