package com.tech.android.apps.heartline.core.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.model.data.AssetsData

/**
 * Drag to reorder the media of a preview grid. Only cells that hold one of [dataSet] move, and
 * none can be dropped on the "add" cell after them. Dragging starts from ItemTouchHelper.startDrag
 * (the callers start it on a long press); there is no swipe. Each step is reported through
 * [onItemMoved] and shown at once; [onItemChanged] is called for the dropped cell.
 */
open class ImageTouchHelperCallback(private val dataSet: List<AssetsData>) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder.bindingAdapterPosition >= dataSet.size) return makeMovementFlags(0, 0)
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        if (toPosition >= dataSet.size) return false
        onItemMoved(fromPosition, toPosition)
        recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        onItemChanged(viewHolder.bindingAdapterPosition)
    }

    open fun onItemMoved(fromPosition: Int, toPosition: Int) {
    }

    open fun onItemChanged(position: Int) {
    }
}
