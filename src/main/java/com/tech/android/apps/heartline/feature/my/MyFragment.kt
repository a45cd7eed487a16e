/*
 * Shows the profile screen as a multi-type list backed by the view model's page data, and keeps
 * the list in step with that data. The adapter and a back-stack listener are set up in onCreate.
 * Each created view subscribes to the view model's state, and its range updates become adapter
 * notifications on the main thread. Page data is reloaded when the fragment becomes visible, and
 * when the back stack returns to the home fragment while this one is resumed.
 */
package com.tech.android.apps.heartline.feature.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.CustomWebViewItem
import com.tech.android.apps.heartline.core.model.data.MenuItem
import com.tech.android.apps.heartline.core.model.data.WebViewItem
import com.tech.android.apps.heartline.core.ui.FragmentVisibilityListener
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.feature.my.binder.CustomWebViewViewBinder
import com.tech.android.apps.heartline.feature.my.binder.MyFeatureViewBinder
import com.tech.android.apps.heartline.feature.my.binder.MyHeaderViewBinder
import com.tech.android.apps.heartline.feature.my.binder.MyMenuItemViewBinder
import com.tech.android.apps.heartline.feature.my.binder.MyWebViewViewBinder
import com.tech.android.apps.heartline.feature.my.databinding.FragmentMyBinding
import com.tech.android.apps.heartline.feature.my.model.MyFeatureData
import com.tech.android.apps.heartline.feature.my.model.MyHeaderData
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

@AndroidEntryPoint
class MyFragment : Hilt_MyFragment(), FragmentVisibilityListener {

    private val viewModel: MyViewModel by viewModels()
    private val binding: FragmentMyBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Created in onCreate over the view model's list, so it outlives each view and reads the same
     * items the view model changes.
     */
    private lateinit var adapter: MultiTypeAdapter

    /**
     * Holds the state subscription of the current view; it is cleared, not disposed, so the next
     * onCreateView can add a new one.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var backStackListener: FragmentManager.OnBackStackChangedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter reads viewModel.pageData directly, and changes only reach the screen through
        // the notify calls in handlePageDataUpdate.
        adapter = MultiTypeAdapter(viewModel.pageData)
        adapter.register(
            MyHeaderData::class.java,
            MyHeaderViewBinder { _, timeDuration, url, _ ->
                viewModel.processIntent(
                    MyFragmentIntent.PlayUserIntroduceAudio(
                        url, timeDuration
                    )
                )
            }
        )
        adapter.register(MyFeatureData::class.java, MyFeatureViewBinder())
        adapter.register(MenuItem::class.java, MyMenuItemViewBinder())
        adapter.register(WebViewItem::class.java, MyWebViewViewBinder())
        adapter.register(CustomWebViewItem::class.java, CustomWebViewViewBinder(this))
        val supportFragmentManager = requireActivity().supportFragmentManager
        // Reload when the back stack returns to the home screen
        backStackListener = FragmentManager.OnBackStackChangedListener {
            // Back-stack changes also fire while this fragment is paused or stopped, and those are
            // ignored.
            if (!isResumed) return@OnBackStackChangedListener
            val fragment = supportFragmentManager.findFragmentById(
                R.id.fragment_container
            )
            // Compares by class name, so a renamed or moved home fragment would no longer trigger
            // the reload.
            if (fragment?.javaClass?.name == "com.tech.android.apps.heartline.feature.home.HomeFragment") {
                reloadPageData()
            }
        }
        // Registered on the activity's manager and removed in onDestroy, so it follows the
        // fragment's lifetime rather than its view's.
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prepareView()
        // Subscribes again each time a view is created; the previous subscription was cleared in
        // onDestroyView.
        observeData()
        return binding.root
    }

    override fun onDestroyView() {
        // Stops state updates so that no notify call reaches an adapter whose RecyclerView is
        // gone.
        compositeDisposable.clear()
        // Detaches the long-lived adapter from the destroyed RecyclerView so that it keeps no
        // reference to the old view.
        binding.rvList.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        requireActivity().supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroy()
    }

    override fun onVisible() {
        reloadPageData()
    }

    private fun prepareView() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            adapter = this@MyFragment.adapter
        }
    }

    private fun observeData() {
        val subscription = viewModel.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = {
                    when (it) {
                        is MyFragmentUiState.PageDataUpdate -> handlePageDataUpdate(it)
                    }
                }
            )
        compositeDisposable.add(subscription)
    }

    private fun reloadPageData() {
        viewModel.processIntent(MyFragmentIntent.LoadPageData)
    }

    private fun handlePageDataUpdate(state: MyFragmentUiState.PageDataUpdate) {
        Timber.d("Invoke method handleMessagesDataUpdate($state)")
        return when (state) {
            is MyFragmentUiState.PageDataUpdate.ItemRangeChanged -> {
                // Positions and counts refer to pageData after the view model has changed it; the
                // payload allows a partial rebind of the changed rows.
                adapter.notifyItemRangeChanged(
                    state.position,
                    state.count,
                    state.payload
                )
            }

            is MyFragmentUiState.PageDataUpdate.ItemRangeInserted -> {
                adapter.notifyItemRangeInserted(
                    state.position,
                    state.count
                )
            }

            is MyFragmentUiState.PageDataUpdate.ItemRangeRemoved -> {
                adapter.notifyItemRangeRemoved(
                    state.position,
                    state.count
                )
            }

            is MyFragmentUiState.PageDataUpdate.ItemMoved -> {
                adapter.notifyItemMoved(
                    state.fromPosition,
                    state.toPosition
                )
            }
        }
    }
}
