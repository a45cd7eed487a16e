/*
 * Checks how PagingStateLayout switches between its refresh indicator, its list and its state
 * container as Paging load states arrive. setUp gives the layout an empty view and an error view,
 * and wires it to a MultiTypePagingDataAdapter of strings with a retry callback that counts its
 * calls. Each test builds CombinedLoadStates by hand, passes them to updateUIState together with
 * the adapter, and reads the child views by their ids.
 */
package com.tech.android.apps.heartline.core.ui.view

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tech.android.apps.heartline.core.ui.MultiTypePagingDataAdapter
import com.tech.android.apps.heartline.core.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PagingStateLayoutTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var layout: PagingStateLayout
    private lateinit var adapter: MultiTypePagingDataAdapter<String>
    private val emptyView = View(context)
    private val errorView = View(context)
    /**
     * Incremented by the retry callback given to setUpPaging, and read by the error test.
     */
    private var retries = 0

    /**
     * Supplies the Lifecycle that setUpPaging and submitData are scoped to.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun setUp() {
        layout = PagingStateLayout(context)
        // Strings compare by equality, both as item identity and as contents.
        adapter = MultiTypePagingDataAdapter(object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        })
        layout.setEmptyView(emptyView)
        layout.setErrorView(errorView)
        layout.setUpPaging(owner, adapter, {}, { retries++ })
    }

    /**
     * Prepend is always NotLoading(false). The same refresh and append states go into both the
     * combined and the source states, with no mediator.
     */
    private fun states(refresh: LoadState, append: LoadState = LoadState.NotLoading(false)): CombinedLoadStates {
        val source = LoadStates(refresh, LoadState.NotLoading(false), append)
        return CombinedLoadStates(refresh, LoadState.NotLoading(false), append, source, null)
    }

    private val swipeRefresh get() = layout.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
    private val recyclerView get() = layout.findViewById<RecyclerView>(R.id.recycler_view)
    private val stateContainer get() = layout.findViewById<FrameLayout>(R.id.state_container)

    @Test
    fun loadingShowsTheRefreshIndicatorOverTheList() {
        layout.updateUIState(states(LoadState.Loading), adapter)

        // While loading, the list stays visible under the indicator and the state container is
        // hidden.
        assertTrue(swipeRefresh.isRefreshing)
        assertEquals(View.VISIBLE, recyclerView.visibility)
        assertEquals(View.GONE, stateContainer.visibility)
    }

    @Test
    fun aFailedRefreshShowsTheErrorViewWhichRetriesWhenTapped() {
        layout.updateUIState(states(LoadState.Error(RuntimeException("offline"))), adapter)

        assertFalse(swipeRefresh.isRefreshing)
        assertEquals(View.VISIBLE, stateContainer.visibility)
        assertEquals(View.GONE, recyclerView.visibility)
        // The error view is put into the container as its first child, replacing the list.
        assertSame(errorView, stateContainer.getChildAt(0))

        // Tapping the error view calls the retry callback exactly once.
        errorView.performClick()
        assertEquals(1, retries)
    }

    @Test
    fun theEndWithNoItemsShowsTheEmptyViewAndWithItemsTheList() {
        // Refresh finished and append at its end, with no items in the adapter, counts as empty.
        layout.updateUIState(states(LoadState.NotLoading(false), LoadState.NotLoading(true)), adapter)
        assertEquals(View.VISIBLE, stateContainer.visibility)
        assertSame(emptyView, stateContainer.getChildAt(0))

        adapter.submitData(owner.lifecycle, PagingData.from(listOf("a", "b")))
        // The submitted list reaches the adapter only once the main looper runs, so the looper is
        // idled before the adapter's items are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // A Loading state comes in between. The following end state then sees two items and shows
        // the list rather than the empty view.
        layout.updateUIState(states(LoadState.Loading), adapter)
        layout.updateUIState(states(LoadState.NotLoading(false), LoadState.NotLoading(true)), adapter)

        assertEquals(View.GONE, stateContainer.visibility)
        assertEquals(View.VISIBLE, recyclerView.visibility)
    }
}
