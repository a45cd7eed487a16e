/*
 * Tests the grid placement that CubicleConfig.layout computes and the CubicleLayoutManager that
 * applies it to a RecyclerView. layout takes an orientation, a row count and a column count, and
 * returns one CubicleLayout per placed item. In these expectations the fields read as position,
 * column, row, column span and row span. The manager tests measure and lay out a 1000 by 500
 * RecyclerView with 10 px spacing, then check each child's position and size.
 */
package com.tech.android.apps.heartline.core.ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.tech.android.apps.heartline.core.model.data.CubicleConfig
import com.tech.android.apps.heartline.core.model.data.CubicleLayout
import com.tech.android.apps.heartline.core.model.data.SignInReward
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CubicleLayoutManagerTest {

    /** The sign-in dialog's week: days 1 to 6 take one cell, day 7 two columns. */
    private val week = (1..7).map { day ->
        SignInReward("day $day", "10", "", columnOccupy = if (day == 7) 2 else 1)
    }

    /**
     * An anonymous CubicleConfig over a fixed list, where a position indexes straight into the
     * list.
     */
    private fun configOf(items: List<CubicleConfig.Occupy>) = object : CubicleConfig {
        override fun getCubicleOccupyForPosition(position: Int) = items[position]
        override fun getCubicleOccupyList() = items
    }

    @Test
    fun horizontalFillsRowsLeftToRightAndWrapsAtTheLastColumn() {
        // Two rows of four columns. Days 1 to 4 fill row 0 and days 5 to 7 fill row 1, with day 7
        // starting at column 2 and spanning two columns.
        val layouts = configOf(week).layout(LinearLayout.HORIZONTAL, 2, 4)

        assertEquals(
            listOf(
                CubicleLayout(0, 0, 0, 1, 1),
                CubicleLayout(1, 1, 0, 1, 1),
                CubicleLayout(2, 2, 0, 1, 1),
                CubicleLayout(3, 3, 0, 1, 1),
                CubicleLayout(4, 0, 1, 1, 1),
                CubicleLayout(5, 1, 1, 1, 1),
                CubicleLayout(6, 2, 1, 2, 1),
            ),
            layouts
        )
    }

    @Test
    fun verticalFillsColumnsTopToBottomAndStopsAtAnItemTallerThanTheRowsLeft() {
        // Three rows by two columns, vertical. Items fill column 0 from top to bottom, and the
        // fourth wraps to column 1, row 0.
        val cells = List(4) { SignInReward("$it", "", "") }
        assertEquals(
            listOf(
                CubicleLayout(0, 0, 0, 1, 1),
                CubicleLayout(1, 0, 1, 1, 1),
                CubicleLayout(2, 0, 2, 1, 1),
                CubicleLayout(3, 1, 0, 1, 1),
            ),
            configOf(cells).layout(LinearLayout.VERTICAL, 3, 2)
        )

        val tall = List(2) { SignInReward("$it", "", "", rowOccupy = 2) }
        // Each item needs two rows. The first takes rows 0 and 1 of column 0. The second would
        // need rows 2 and 3 of a three-row grid, so layout stops there and returns one layout
        // rather than moving on to column 1.
        assertEquals(listOf(CubicleLayout(0, 0, 0, 1, 2)), configOf(tall).layout(LinearLayout.VERTICAL, 3, 2))
    }

    @Test(expected = IllegalStateException::class)
    fun anItemWiderThanTheGridIsRejected() {
        // An item spanning five columns in a four-column grid throws instead of being placed.
        configOf(listOf(SignInReward("wide", "", "", columnOccupy = 5))).layout(LinearLayout.HORIZONTAL, 2, 4)
    }

    @Test
    fun managerSizesAndPlacesEveryCellOnTheGridWithSpacing() {
        val recyclerView = layOut(itemCount = 7)

        // (1000 - 3 gaps of 10) / 4 = 242 wide, (500 - 1 gap of 10) / 2 = 245 high
        assertBounds(recyclerView, 0, left = 0, top = 0, width = 242, height = 245)
        // Column 3 starts after three cell widths and three gaps: 726 + 30 = 756.
        assertBounds(recyclerView, 3, left = 3 * 242 + 3 * 10, top = 0, width = 242, height = 245)
        // Row 1 starts one cell height and one gap down, at 255.
        assertBounds(recyclerView, 4, left = 0, top = 245 + 10, width = 242, height = 245)
        // day 7 spans two cells, without the gap between them
        assertBounds(recyclerView, 6, left = 2 * 242 + 2 * 10, top = 255, width = 2 * 242, height = 245)
    }

    @Test
    fun managerLaysOutOnlyAsManyCellsAsTheAdapterHasItems() {
        // Seven config entries but five adapter items: the children follow the adapter count.
        val recyclerView = layOut(itemCount = 5)

        assertEquals(5, recyclerView.childCount)
        assertNull(recyclerView.layoutManager!!.findViewByPosition(5))
    }

    private fun layOut(itemCount: Int): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = CubicleLayoutManager(2, 4, LinearLayout.HORIZONTAL).apply {
            // Gives 10 px between cells. Cell 0 sits at 0,0, so no gap is added at the outer
            // edges.
            setSpacing(10, false)
            setConfig(configOf(week))
        }
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = itemCount
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // Measuring and laying out by hand with exact specs makes the manager place its children
        // without the view being attached to a window.
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 1000, 500)
        return recyclerView
    }

    private fun assertBounds(recyclerView: RecyclerView, position: Int, left: Int, top: Int, width: Int, height: Int) {
        // findViewByPosition gives null for a position that was not laid out, and the !! turns
        // that into a test failure.
        val view = recyclerView.layoutManager!!.findViewByPosition(position)!!
        assertEquals("left of $position", left, view.left)
        assertEquals("top of $position", top, view.top)
        assertEquals("width of $position", width, view.width)
        assertEquals("height of $position", height, view.height)
    }
}
