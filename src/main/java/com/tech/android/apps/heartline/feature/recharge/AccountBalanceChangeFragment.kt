/*
 * Shows balance-change records on a two-page pager, one page for BalanceChangeType.Consume and one
 * for BalanceChangeType.Recharge, with a tab strip in the toolbar. onCreate builds the tabs and
 * page models and opens on the page chosen by the "balance_change_type" argument. onCreateView
 * builds the toolbar and pager and subscribes to the view model's UI state. onViewCreated asks the
 * view model to load paging data for every tab, and each emitted state is sent to the page whose
 * type matches. Tapping a tab moves the pager, and swiping updates the tabs' check flags and the
 * toolbar's selected tab.
 */
package com.tech.android.apps.heartline.feature.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.BalanceChangeType
import com.tech.android.apps.heartline.core.model.data.CategoryTab
import com.tech.android.apps.heartline.core.ui.binder.ListPageModel
import com.tech.android.apps.heartline.core.ui.binder.ListPageViewBinder
import com.tech.android.apps.heartline.core.ui.databinding.LayoutToolbarTabBinding
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.core.ui.view.Toolbar.BindViewDelegate
import com.tech.android.apps.heartline.core.ui.view.Toolbar.Builder
import com.tech.android.apps.heartline.core.ui.view.Toolbar.DefaultTab
import com.tech.android.apps.heartline.feature.recharge.databinding.FragmentAccountBalanceChangeBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

@AndroidEntryPoint
internal class AccountBalanceChangeFragment : Hilt_AccountBalanceChangeFragment() {
    private val viewModel by viewModels<AccountBalanceChangeViewModel>()

    private val binding: FragmentAccountBalanceChangeBinding by viewBinding(
        createMethod = CreateMethod.INFLATE,
    )

    /**
     * The order of this list sets the pager positions and tab indices, and indexOf maps between
     * the two in both directions.
     */
    internal lateinit var tabs: List<CategoryTab<AccountBalanceChangeListPageModel>>
    private lateinit var pageDataList: List<AccountBalanceChangeListPageModel>
    private lateinit var viewPagerAdapter: MultiTypeAdapter

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = requireArguments()
        // A missing argument falls back to Consume. A code that matches neither type leaves both
        // tabs unchecked, so the pager opens at position 0.
        val mTypeCode = bundle.getInt(
            "balance_change_type",
            BalanceChangeType.Consume.code
        )

        tabs = listOf(
            CategoryTab(
                title = "消费记录",
                value = AccountBalanceChangeListPageModel(BalanceChangeType.Consume),
                check = mTypeCode == BalanceChangeType.Consume.code,
            ),
            CategoryTab(
                title = "充值记录",
                value = AccountBalanceChangeListPageModel(BalanceChangeType.Recharge),
                check = mTypeCode == BalanceChangeType.Recharge.code,
            ),
        )
        // The pager items are the same model instances as the tab values, so paging data found
        // through tabs reaches the pages being shown.
        pageDataList = tabs.map { it.value }.toMutableList()
        // The adapter is created once per fragment instance and outlives each view, while its
        // binder is registered again in prepareView every time a view is created.
        viewPagerAdapter = MultiTypeAdapter(pageDataList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both calls run on every view creation, so the toolbar is rebuilt and a fresh
        // subscription starts; onDestroyView clears the previous one.
        prepareView()
        observeData()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each insets listener removes itself after its first call, so the padding is applied once
        // per view: the toolbar gets top system-bar padding and the pager gets bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutToolbar.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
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

        // Sends one load intent per tab type every time the view is created.
        tabs.forEach {
            viewModel.processIntent(AccountBalanceChangeFragmentIntent.LoadPagingData(it.value.type))
        }
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable for the subscription added when the
        // view is created again.
        compositeDisposable.clear()
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    private fun prepareView() {
        val context = requireContext()
        val toolbarTabBinding = LayoutToolbarTabBinding.inflate(LayoutInflater.from(context))
        // Assigned only inside onBindView, so it stays null until the toolbar binds its center
        // frame; the page callback reaches it through a safe call.
        var defaultTab: DefaultTab<AccountBalanceChangeListPageModel>? = null

        Builder(requireActivity())
            .setBackgroundResource(android.R.color.white)
            .setCenterFrame(object : BindViewDelegate(context, toolbarTabBinding.root) {
                override fun onBindView(root: View) {

                    defaultTab = DefaultTab<AccountBalanceChangeListPageModel>(toolbarTabBinding, false).setTabs(
                            tabs,
                        ) {
                            // Maps the tapped tab back to its list index and scrolls there with
                            // animation.
                            binding.viewPager.setCurrentItem(tabs.indexOf(it), true)
                        }
                }

                override fun setupFrameLayout(container: ConstraintLayout) {
                    super.setupFrameLayout(container)

                    // Connects all four sides of the tab layout to the center frame at
                    // wrap-content size, which centers it in the toolbar.
                    val constraintSet = ConstraintSet()
                    toolbarTabBinding.root.id.let {
                        constraintSet.connect(it, START, PARENT_ID, START)
                        constraintSet.connect(it, END, PARENT_ID, END)
                        constraintSet.connect(it, TOP, PARENT_ID, TOP)
                        constraintSet.connect(it, BOTTOM, PARENT_ID, BOTTOM)
                        constraintSet.constrainWidth(it, WRAP_CONTENT)
                        constraintSet.constrainHeight(it, WRAP_CONTENT)
                    }
                    constraintSet.applyTo(container)
                }
            })
            .bind(binding.root)

        val viewPager = binding.viewPager

        viewPagerAdapter.apply {
            register(ListPageModel::class, ListPageViewBinder(viewLifecycleOwner))
        }
        viewPager.adapter = viewPagerAdapter

        // Example: a Recharge argument checks the second tab, so mPosition is 1 and the pager
        // jumps there without animation. With no checked tab it opens at 0.
        val mTab = tabs.firstOrNull { it.check }
        val mPosition = if (mTab != null) tabs.indexOf(mTab) else 0
        viewPager.setCurrentItem(mPosition, false)

        // The callback is registered in a posted runnable, so it is added only after the initial
        // setCurrentItem above has been issued.
        viewPager.post {
            viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Leaves exactly one tab checked. For example, position 1 sets Consume to
                    // false and Recharge to true.
                    tabs.forEachIndexed { index, pageModel ->
                        pageModel.check = index == position
                    }
                    defaultTab?.notifySelectedChanged(position)
                }
            })
        }
    }

    private fun observeData() {
        val disposable = viewModel.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = onErrorStub) { state ->
                when (state) {
                    is AccountBalanceChangeFragmentUiState.AccountBalanceChangePagingData -> {
                        // States whose type matches no tab are dropped. submitData is scoped to
                        // the fragment's lifecycle, not the view's.
                        tabs.firstOrNull { it.value.type == state.type }?.value?.adapter?.submitData(lifecycle, state.data)
                    }
                }
            }
        // Held here so that clearing it in onDestroyView ends the subscription.
        compositeDisposable.add(disposable)
    }
}
