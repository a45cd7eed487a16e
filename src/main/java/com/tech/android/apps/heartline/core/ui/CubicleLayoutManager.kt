/*
 * Positions RecyclerView children on a fixed grid of maxRow by maxColumn cells, using placements
 * from CubicleConfig.layout, and scrolls in neither direction. Callers set the grid size, config
 * and spacing through the setters, which do not request a layout, so changes show on the next
 * layout pass. onLayoutChildren scraps attached views, computes placements, keeps at most
 * itemCount of them, and then binds, measures and positions one view per placement. Without a
 * config, with a zero-sized grid or with no items, every view is removed and recycled.
 */
package com.tech.android.apps.heartline.core.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.model.data.CubicleConfig
import com.tech.android.apps.heartline.core.model.data.CubicleLayout
import kotlin.math.min

class CubicleLayoutManager(
    private var maxRow: Int,
    private var maxColumn: Int,
    private val orientation: Int,
    private var cubicleConfig: CubicleConfig? = null
): RecyclerView.LayoutManager() {

    constructor() : this(1, 1)

    /**
     * RecyclerView.VERTICAL has the same value as LinearLayout.VERTICAL, the value that layout
     * matches on.
     */
    constructor(row: Int, column: Int) : this(row, column, RecyclerView.VERTICAL)

    constructor(row: Int, column: Int, orientation: Int) : this(row, column, orientation, null)

    /**
     * When true, detaching from the window removes and recycles every child and also clears the
     * recycler's scrap and cache.
     */
    var recycleChildrenOnDetach = false

    /** space between every item */
    private var spacing = 0

    /** is space include edge */
    private var includeEdge = false

    override fun onDetachedFromWindow(
        view: RecyclerView,
        recycler: RecyclerView.Recycler
    ) {
        super.onDetachedFromWindow(view, recycler)
        if (recycleChildrenOnDetach) {
            removeAndRecycleAllViews(recycler)
            recycler.clear()
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams? {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0 || maxColumn == 0 || maxRow == 0 || cubicleConfig == null) {
            removeAndRecycleAllViews(recycler)
            return
        }
        if (state.itemCount == 0 && state.isPreLayout) {
            return
        }
        // Scrapping first lets getViewForPosition hand back the same views for positions that are
        // laid out again.
        detachAndScrapAttachedViews(recycler)

        val needLayoutItems = initNeedLayoutItems(cubicleConfig!!, state.itemCount)
        if (needLayoutItems.isEmpty()) {
            removeAndRecycleAllViews(recycler)
            return
        }
        onLayout(recycler, needLayoutItems)
    }

    fun resetCubicle(
        maxColumn: Int,
        maxRow: Int,
    ) {
        this.maxColumn = maxColumn
        this.maxRow = maxRow
    }

    fun setConfig(cubicleConfig: CubicleConfig) {
        this.cubicleConfig = cubicleConfig
    }

    fun setSpacing(
        spacing: Int,
        includeEdge: Boolean,
    ) {
        this.spacing = spacing
        this.includeEdge = includeEdge
    }

    private fun initNeedLayoutItems(
        cubicleConfig: CubicleConfig,
        itemCount: Int
    ): List<CubicleLayout> {
        // Placements are recomputed on every layout pass.
        val cubicleInforList = cubicleConfig.layout(orientation, maxRow, maxColumn)
        val totalCount = cubicleInforList.size
        val subCount = when {
            maxColumn <= 0 -> emptyList()
            else -> cubicleInforList.subList(0, min(totalCount, itemCount))
        }
        return subCount
    }

    private fun onLayout(recycler: RecyclerView.Recycler, needLayoutItems: List<CubicleLayout>) {
        for (i in needLayoutItems.indices) {
            val layout = needLayoutItems[i]
            val child = recycler.getViewForPosition(layout.index)
            addView(child)
            // Cell size after the gaps between cells (and at the edges when includeEdge is set), and
            // integer division drops the remainder.
            // For example, width 1000, spacing 10 and 3 columns give (1000 - 20) / 3 = 326.
            val everyItemWidth = (width - paddingLeft - paddingRight - spacing * (if (includeEdge) maxColumn + 1 else maxColumn - 1)) / maxColumn
            val everyItemHeight = (height - paddingTop - paddingBottom - spacing * (if (includeEdge) maxRow + 1 else maxRow - 1)) / maxRow
            val lp = child.layoutParams
            // A span multiplies the cell size without adding the inner gaps, so 2 columns of 326
            // give 652.
            lp.width = everyItemWidth * layout.column
            lp.height = everyItemHeight * layout.row
            measureChildWithMargins(child, 0, 0)
            // With includeEdge, each cell is shifted by one extra spacing from the padding. Width
            // 1000 with spacing 10 and 3 columns gives (1000 - 40) / 3 = 320, and column 2 then
            // starts at paddingLeft + 10 + 2 * 330 = paddingLeft + 670.
            val left = if (includeEdge) {
                paddingLeft + spacing + layout.columnIndex * (everyItemWidth + spacing)
            } else {
                paddingLeft + layout.columnIndex * everyItemWidth + spacing * layout.columnIndex
            }
            // grandTotalRow is used as the row position, in the same way columnIndex is used for
            // columns.
            val top = if (includeEdge) {
                paddingTop + spacing + layout.grandTotalRow * (everyItemHeight + spacing)
            } else {
                paddingTop + layout.grandTotalRow * everyItemHeight + spacing * layout.grandTotalRow
            }

            // The box ends at the measured size, and layoutDecoratedWithMargins insets it by the
            // child's margins and decorations.
            layoutDecoratedWithMargins(
                child,
                left,
                top,
                left + child.measuredWidth,
                top + child.measuredHeight
            )
        }
    }

    /**
     * With both directions off, only the cells that fit inside the view are ever shown.
     */
    override fun canScrollHorizontally() = false

    override fun canScrollVertically() = false
}
