/*
 * Shows two paged user lists, fans and following, as pages of a ViewPager2 whose tab strip sits in
 * a custom Toolbar. onCreate builds the two tabs from the fragment arguments, and each tab's page
 * model carries one shared handler that turns relationship-button taps into view-model intents.
 * onCreateView builds the toolbar and pager and subscribes to uiState; onViewCreated then sends
 * one load intent per tab. Paging data goes to the tab whose status matches, and relationship
 * changes update a row in the currently checked tab. The tabs' check flags are the shared
 * selection state: the argument sets them, the page-change callback rewrites them, and
 * relationship handling reads them.
 */
package com.tech.android.apps.heartline.feature.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.CategoryTab
import com.tech.android.apps.heartline.core.model.data.FansOrFollowingData
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import com.tech.android.apps.heartline.core.ui.binder.ListPageModel
import com.tech.android.apps.heartline.core.ui.binder.ListPageViewBinder
import com.tech.android.apps.heartline.core.ui.databinding.LayoutToolbarTabBinding
import com.tech.android.apps.heartline.core.ui.dialog.OperationDialog
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feature.my.databinding.FragmentFansOrFollowingBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

@AndroidEntryPoint
class FansOrFollowingFragment : Hilt_FansOrFollowingFragment() {

    /**
     * Scoped to this fragment; the shared click handler and onViewCreated feed it intents, and
     * observeData reads its uiState.
     */
    private val viewModel by viewModels<FansOrFollowingViewModel>()
    /**
     * Inflated by the delegate rather than bound to an existing view; onCreateView returns its
     * root.
     */
    private val binding by viewBinding<FragmentFansOrFollowingBinding>(CreateMethod.INFLATE)
    /**
     * Holds the uiState subscription, so onDestroyView can stop delivery to views that no longer
     * exist.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each tab's check flag marks the selected page; at most one is true once a page is selected,
     * and the argument may leave none checked.
     */
    private lateinit var tabs: List<CategoryTab<FansOrFollowingListPageModel>>
    /**
     * The same page-model objects held by tabs, so adapter items and tab values share one paging
     * adapter per page.
     */
    private lateinit var pageDataList: List<FansOrFollowingListPageModel>
    private lateinit var viewPagerAdapter: MultiTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        val bundle = requireArguments()
        // With no value the fans tab (FOLLOWED) starts checked; passing FOLLOWING.code checks the
        // following tab instead.
        val relationshipStatusCode =
            bundle.getInt("relationship_status", RelationshipStatus.FOLLOWED.code)

        // Receives a row's current relationship status, not the target status: FOLLOWING cancels
        // the follow, FOLLOWED follows back, and MUTUAL_FOLLOW asks for confirmation first.
        val relationshipStatusButtonClick: (
            currentStatus: RelationshipStatus,
            id: String,
        ) -> Unit = { currentStatus, id ->
            when (currentStatus) {
                RelationshipStatus.FOLLOWING -> {
                    viewModel.processIntent(
                        FansOrFollowingFragmentIntent.CancelFollowingUser(
                            id,
                        ),
                    )
                }

                RelationshipStatus.FOLLOWED -> {
                    viewModel.processIntent(
                        FansOrFollowingFragmentIntent.FollowingUser(
                            id,
                        ),
                    )
                }

                RelationshipStatus.MUTUAL_FOLLOW -> {
                    // Fills the dialog body with the unfollow confirmation prompt.
                    val onBindContent: (dialog: AppCompatDialog, contentView: TextView) -> Unit =
                        { _, contentView ->
                            contentView.text = "是否取消关注此用户？"
                        }
                    // Dismisses the dialog before sending the cancel intent, so the intent is sent
                    // only on confirm.
                    val onConfirmClick: (dialog: AppCompatDialog) -> Unit = {
                        it.dismiss()
                        viewModel.processIntent(
                            FansOrFollowingFragmentIntent.CancelFollowingUser(id)
                        )
                    }
                    OperationDialog(requireActivity(), "取消关注", onBindContent, onConfirmClick)
                        .show()
                }

                RelationshipStatus.NO_FOLLOW -> {

                }

                RelationshipStatus.BLOCKED -> {

                }
            }
        }
        // The list order fixes pager positions: index 0 is fans and index 1 is following. Pager
        // clicks and page selection both map through this order.
        tabs = listOf(
            CategoryTab(
                title = getString(R.string.my_fans),
                value = FansOrFollowingListPageModel(
                    status = RelationshipStatus.FOLLOWED,
                    onUpdateRelationshipStatus = relationshipStatusButtonClick,
                ),
                check = relationshipStatusCode == RelationshipStatus.FOLLOWED.code,
            ),
            CategoryTab(
                title = getString(R.string.my_following),
                value = FansOrFollowingListPageModel(
                    status = RelationshipStatus.FOLLOWING,
                    onUpdateRelationshipStatus = relationshipStatusButtonClick,
                ),
                check = relationshipStatusCode == RelationshipStatus.FOLLOWING.code,
            ),
        )
        pageDataList = tabs.map { it.value }.toMutableList()
        viewPagerAdapter = MultiTypeAdapter(pageDataList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The toolbar and pager are built and uiState is subscribed here, before onViewCreated
        // sends the load intents.
        prepareView()
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each inset listener applies the system bar padding once and then removes itself
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutToolbar.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The toolbar takes only the top inset and the pager only the bottom one, so the tabs
            // clear the status bar and the pages clear the navigation bar.
            v.setPadding(0, systemBars.top, 0, 0)
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutToolbar.root, null)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.viewPager) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            ViewCompat.setOnApplyWindowInsetsListener(binding.viewPager, null)
            insets
        }
        // Both lists are requested up front, whichever page is visible, and each request is tagged
        // with its tab's status so the result can be routed back.
        tabs.forEach {
            viewModel.processIntent(FansOrFollowingFragmentIntent.LoadPagingData(it.value.status))
        }
    }

    override fun onDestroyView() {
        // clear keeps the CompositeDisposable usable, and observeData adds a new subscription when
        // the view is recreated. Clearing the pager adapter drops its hold on the old views.
        compositeDisposable.clear()
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    private fun prepareView() {
        val layoutToolbarTabBinding = LayoutToolbarTabBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        // Stays null until onBindView runs; the page callback uses a safe call, so a selection
        // before then updates only the check flags.
        var defaultTab: Toolbar.DefaultTab<FansOrFollowingListPageModel>? = null
        Toolbar.Builder(
            requireActivity()
        )
            .setBackgroundResource(android.R.color.white)
            .setCenterFrame(object : Toolbar.BindViewDelegate(
                requireContext(),
                layoutToolbarTabBinding.root
            ) {

                override fun onBindView(root: View) {
                    // A tab click scrolls the pager, with animation, to that tab's index in tabs.
                    defaultTab = Toolbar.DefaultTab<FansOrFollowingListPageModel>(
                        layoutToolbarTabBinding, false
                    ).setTabs(tabs) { page ->
                        binding.viewPager.setCurrentItem(tabs.indexOf(page), true)
                    }
                }

                // Pinning all four sides at wrap-content size centres the tab strip in the
                // toolbar's centre frame.
                override fun setupFrameLayout(container: ConstraintLayout) {
                    super.setupFrameLayout(container)
                    layoutToolbarTabBinding.root.id.let {
                        ConstraintSet().apply {
                            connect(it, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                            connect(
                                it,
                                ConstraintSet.BOTTOM,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.BOTTOM
                            )
                            connect(
                                it,
                                ConstraintSet.START,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.START
                            )
                            connect(
                                it,
                                ConstraintSet.END,
                                ConstraintSet.PARENT_ID,
                                ConstraintSet.END
                            )
                            constrainWidth(it, ConstraintSet.WRAP_CONTENT)
                            constrainHeight(it, ConstraintSet.WRAP_CONTENT)
                        }.applyTo(container)
                    }
                }
            }).bind(binding.root)
        binding.viewPager.apply {
            // A new adapter is built for each view so the page binder is tied to the current
            // viewLifecycleOwner.
            viewPagerAdapter = MultiTypeAdapter(pageDataList)
            viewPagerAdapter.register(ListPageModel::class.java, ListPageViewBinder(viewLifecycleOwner))
            adapter = viewPagerAdapter
            // Picks the first checked tab; with the FOLLOWING argument this gives 1, and if no tab
            // is checked it falls back to 0.
            val targetIndex = tabs.firstOrNull { it.check }?.let {
                tabs.indexOf(it)
            } ?: 0
            // Jumps to the start page without animation.
            setCurrentItem(targetIndex, false)

            // The callback is registered only after the start item is set. On each selection it
            // rewrites every check flag, for example position 1 gives fans false and following
            // true, and then moves the toolbar highlight.
            post {
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        tabs.forEachIndexed { index, categoryTab ->
                            categoryTab.check = index == position
                        }
                        defaultTab?.notifySelectedChanged(position)
                    }
                })
            }
        }
    }

    private fun observeData() {
        val disposable = viewModel.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = {
                    when (it) {
                        is FansOrFollowingFragmentUiState.FansOrFollowingPagingData -> {
                            // Routes the data by matching status; data whose status matches no tab
                            // is dropped. Submission is tied to the fragment lifecycle.
                            tabs.find { t ->
                                t.value.status == it.status
                            }?.value?.adapter?.submitData(lifecycle, it.data)
                        }

                        is FansOrFollowingFragmentUiState.RelationshipStatusChanged -> {
                            // The change is applied to the page the user is looking at, identified
                            // by its check flag; with no checked tab it is ignored.
                            val currentTab = tabs.firstOrNull { t -> t.check }
                            if (currentTab != null) {
                                val value = currentTab.value
                                // The search covers only items already loaded into the adapter; a
                                // user not yet paged in is not updated.
                                val items = value.adapter.snapshot().items
                                val fansOrFollowingModel = items.find { t ->
                                    t.userId == it.userId
                                }
                                if (fansOrFollowingModel != null) {
                                    val index = items.indexOf(fansOrFollowingModel)
                                    // A partial update that passes the new status code under the
                                    // same "relationship_status" key, at the item's position in
                                    // the snapshot.
                                    val refreshCallback: () -> Unit = {
                                        value.adapter.notifyItemChanged(
                                            index,
                                            Bundle().apply {
                                                putInt("relationship_status", it.status.code)
                                            },
                                        )
                                    }
                                    // In the following list, a user who ends as NO_FOLLOW or
                                    // BLOCKED no longer belongs there, so the whole list reloads;
                                    // any other status only redraws the row. In the fans list the
                                    // row is always just redrawn.
                                    when (fansOrFollowingModel.type) {
                                        FansOrFollowingData.DataType.Following -> {
                                            when (it.status) {
                                                RelationshipStatus.FOLLOWING -> {
                                                    refreshCallback()
                                                }

                                                RelationshipStatus.FOLLOWED -> {
                                                    refreshCallback()
                                                }

                                                RelationshipStatus.MUTUAL_FOLLOW -> {
                                                    refreshCallback()
                                                }

                                                RelationshipStatus.NO_FOLLOW -> {
                                                    // 刷新list
                                                    value.adapter.refresh()
                                                }

                                                RelationshipStatus.BLOCKED -> {
                                                    // 刷新list
                                                    value.adapter.refresh()
                                                }
                                            }
                                        }

                                        FansOrFollowingData.DataType.Fans -> {
                                            refreshCallback()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            )
        // The subscription is kept until onDestroyView clears it.
        compositeDisposable.add(disposable)
    }
}
