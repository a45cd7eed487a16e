package com.tech.android.apps.heartline.core.ui.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tech.android.apps.heartline.core.ui.FooterAdapter
import com.tech.android.apps.heartline.core.ui.MultiTypePagingDataAdapter
import com.tech.android.apps.heartline.core.ui.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * A custom layout that encapsulates the logic for handling paging states,
 * including loading, refreshing, error, and empty states.
 * It contains a RecyclerView and a SwipeRefreshLayout to manage user interactions.
 */
class PagingStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // The SwipeRefreshLayout for pull-to-refresh functionality.
    private val swipeRefreshLayout: SwipeRefreshLayout

    // The RecyclerView that displays the paged data.
    private val recyclerView: RecyclerView

    // A container to hold custom views for empty or error states.
    private val stateContainer: FrameLayout

    // Optional custom views for empty and error states.
    private var emptyView: View? = null
    private var errorView: View? = null

    // The lifecycle owner for managing coroutine jobs.
    private var lifecycleOwner: LifecycleOwner? = null

    // A callback to be invoked when a retry is requested.
    private var retryCallback: (() -> Unit)? = null

    // The paging adapter installed by setUpPaging, kept apart from the wrapping adapter.
    private var pagingAdapter: MultiTypePagingDataAdapter<*>? = null

    init {
        // Inflating with this as root attaches the children, so the findViewById calls below must
        // come after it.
        inflate(context, R.layout.layout_paging_state, this)
        swipeRefreshLayout = findViewById(R.id.swipe_refresh)
        recyclerView = findViewById(R.id.recycler_view)
        stateContainer = findViewById(R.id.state_container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    /**
     * Sets up the paging logic, including the adapter, lifecycle observers, and callbacks.
     *
     * @param lifecycleOwner The LifecycleOwner (e.g., Fragment or Activity) managing the coroutine scope.
     * @param adapter The MultiTypePagingDataAdapter instance.
     * @param configRecyclerView A lambda to configure the RecyclerView (e.g., LayoutManager, item decorations).
     * @param retryCallback The function to call when a retry is requested.
     */
    fun <T : Any> setUpPaging(
        lifecycleOwner: LifecycleOwner,
        adapter: MultiTypePagingDataAdapter<T>,
        configRecyclerView: (RecyclerView) -> Unit,
        retryCallback: () -> Unit,
    ) {
        this.lifecycleOwner = lifecycleOwner
        this.retryCallback = retryCallback
        this.pagingAdapter = adapter

        recyclerView.apply {
            configRecyclerView(this)
            // Apply the footer adapter for load more and error handling.
            this.adapter = adapter.withLoadStateFooter(FooterAdapter { retryCallback() })
        }

// Set the refresh listener to trigger a data refresh from the PagingSource.
        swipeRefreshLayout.setOnRefreshListener {
            // The refresh indicator is cleared by updateUIState when the refresh state leaves
            // Loading, not here.
            adapter.refresh()
        }

// Start observing the load state flow from the adapter as part of the lifecycle.
// This ensures that observation stops automatically when the lifecycle is STOPPED.
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return to STARTED, so the UI is
            // re-synced with the current load states.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                adapter.loadStateFlow.collectLatest { loadStates ->
                    updateUIState(loadStates, adapter)
                }
            }
        }
    }

    /**
     * Submits the PagingData flow to the adapter.
     * The flow is collected while the lifecycle is at least STARTED.
     */
    fun <T : Any> submitData(pagingData: Flow<PagingData<T>>) {
        // Fails fast when setUpPaging has not installed an adapter.
        @Suppress("UNCHECKED_CAST")
        val adapter = pagingAdapter as? MultiTypePagingDataAdapter<T>
            ?: throw IllegalStateException("Adapter not set or is not MultiTypePagingDataAdapter")

// Use the lifecycleOwner to launch the coroutine, ensuring it's tied to the lifecycle.
        lifecycleOwner?.lifecycleScope?.launch {
            lifecycleOwner?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the running submitData when a newer PagingData arrives, so
                // only the latest generation is loaded.
                pagingData.collectLatest { data ->
                    adapter.submitData(data)
                }
            }
        }
    }


    /**
     * Sets a custom view to be displayed when the list is empty.
     */
    fun setEmptyView(view: View) {
        this.emptyView = view
    }

    /**
     * Sets a custom view to be displayed when a loading error occurs.
     */
    fun setErrorView(view: View) {
        this.errorView = view
    }

    /**
     * Updates the UI based on the paging library's load states.
     * This is the core logic that manages which view (RecyclerView, empty, error, or loading indicator) is visible.
     */
    internal fun updateUIState(loadStates: CombinedLoadStates, adapter: MultiTypePagingDataAdapter<*>) {
        // Uses the combined refresh state, so the indicator follows the remote mediator as well as
        // the source.
        val isRefreshing = loadStates.refresh is LoadState.Loading
        swipeRefreshLayout.isRefreshing = isRefreshing

// No extra indicator is shown here; the swipe refresh already reflects the refresh state.
        if (loadStates.source.refresh is LoadState.Loading && adapter.itemCount > 0) {
        }

        // Empty only when the refresh has finished, append reports the end of pagination and the
        // data adapter itself holds no items, so the footer never counts as an item.
        val isListEmpty = loadStates.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && adapter.itemCount == 0
        val isRefreshError = loadStates.refresh is LoadState.Error

        // A refresh error and an empty list cannot both be true, since empty needs refresh to be
        // NotLoading. Any other state, including loading, shows the list.
        when {
            isListEmpty -> showEmptyView()
            isRefreshError -> showErrorView()
            else -> showContent()
        }
    }

// --- UI State Visibility Helpers ---

    private fun showEmptyView() {
        // Clear first because each state change re-adds the same view, and adding a view that
        // still has a parent throws.
        stateContainer.removeAllViews()
        emptyView?.let {
            stateContainer.addView(it)
            stateContainer.isVisible = true
            recyclerView.isVisible = false
        } ?: run {
            stateContainer.isVisible = false
            recyclerView.isVisible = true
        }
    }

    private fun showErrorView() {
        stateContainer.removeAllViews()
        errorView?.apply {
            // Reassigned on every error, replacing the previous listener, so a tap always calls
            // the latest retry callback.
            setOnClickListener {
                retryCallback?.invoke()
            }
            stateContainer.addView(this)
            stateContainer.isVisible = true
            recyclerView.isVisible = false
        } ?: run {
            stateContainer.isVisible = false
            recyclerView.isVisible = true
        }
    }

    private fun showContent() {
        stateContainer.removeAllViews()
        stateContainer.isVisible = false
        recyclerView.isVisible = true
    }
}
