/*
 * Shows a tabbed feed: a horizontal label strip drives a ViewPager2 of per-label pages, with a
 * WebView banner above them and a publish button. The fragment subscribes to the view model's
 * uiState and handles three states. A label set rebuilds the tab and page lists and requests
 * paging data for each label. Paging data goes to the matching page's adapter by label code, and a
 * like change rebinds one row. User actions go back through processIntent or out through DRouter
 * navigation, and tab i always pairs with page i.
 */
package com.tech.android.apps.heartline.feature.interesting

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.CategoryTab
import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.core.model.data.KeyValue
import com.tech.android.apps.heartline.core.model.data.ReportType
import com.tech.android.apps.heartline.core.ui.LinearSpacingItemDecoration
import com.tech.android.apps.heartline.core.ui.binder.CategoryTabViewBinder
import com.tech.android.apps.heartline.core.ui.binder.ListPageModel
import com.tech.android.apps.heartline.core.ui.binder.ListPageViewBinder
import com.tech.android.apps.heartline.core.ui.dialog.MenuDialog
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.feature.interesting.binder.InterestingViewBinder
import com.tech.android.apps.heartline.feature.interesting.databinding.FragmentInterestingBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
internal class InterestingFragment : Hilt_InterestingFragment() {

    private val viewModel: InterestingViewModel by viewModels()
    /**
     * The delegate inflates the layout itself, so the binding is ready when onCreateView runs and
     * returns its root.
     */
    private val binding: FragmentInterestingBinding by viewBinding(CreateMethod.INFLATE)
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created in onCreate, so it outlives each view; every tab's value is the same page model
     * object that is placed in pageDataList.
     */
    private lateinit var labelDataList: MutableList<CategoryTab<InterestingListPageModel>>
    private lateinit var userLabelAdapter: MultiTypeAdapter

    private lateinit var pageDataList: MutableList<InterestingListPageModel>
    private lateinit var viewPagerAdapter: MultiTypeAdapter

    /**
     * Lists and adapters are built once per fragment instance and reused across view recreations;
     * prepareView reattaches them to each new view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        labelDataList = arrayListOf()
        userLabelAdapter = MultiTypeAdapter(items = labelDataList)
        userLabelAdapter.register(
            CategoryTab::class.java,
            CategoryTabViewBinder(
                requireContext()
            ) {
                // The tab binder reports the tapped index, and the pager scrolls to it smoothly;
                // onPageSelected then updates the tab check flags.
                binding.viewPager.setCurrentItem(it, true)
            }
        )

        pageDataList = arrayListOf()
        viewPagerAdapter = MultiTypeAdapter(pageDataList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prepareView()
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pad the root below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top inset is applied as padding, and the insets are returned unconsumed so
            // child views still receive them.
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the composite usable, because observeData subscribes
        // again when the view is recreated.
        compositeDisposable.clear()
        // The adapters live longer than the view, so detaching them stops the destroyed
        // RecyclerView and ViewPager2 from staying referenced.
        binding.rvLabel.adapter = null
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    private fun prepareView() {
        binding.banner.apply {
            // Keep every navigation inside the banner view
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Both overloads load the URL in the same view and return true, so older
                    // platform versions that call the string variant behave the same way.
                    view!!.loadUrl(request!!.url.toString())
                    return true
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    view!!.loadUrl(url!!)
                    return true
                }
            }
            setBackgroundColor(Color.TRANSPARENT)
            background?.alpha = 0
            // The banner is drawn in software with a transparent background, so the layout behind
            // it shows through.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            loadUrl("https://app-host.example/app/android/banner/comment/index.html")
        }

        binding.rvLabel.apply {
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            // Adds a 16dp gap, converted to pixels for the current screen, as the second spacing
            // argument between tabs.
            addItemDecoration(
                LinearSpacingItemDecoration(
                    0,
                    AutoSizeUtils.dp2px(this@InterestingFragment.context, 16f)
                )
            )
            adapter = userLabelAdapter
        }

        binding.viewPager.apply {
            // This maps ListPageModel items to a binder tied to the view lifecycle, so each page's
            // observers stop with the view.
            viewPagerAdapter.register(
                ListPageModel::class.java,
                ListPageViewBinder(viewLifecycleOwner)
            )
            adapter = viewPagerAdapter
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Example: with three tabs, selecting position 1 sets the check flags to
                        // false, true, false.
                        labelDataList.forEachIndexed { index, labelTag ->
                            labelTag.check = index == position
                        }
                        // pageDataList is built from labelDataList, so its size equals the tab
                        // count and this range covers every tab.
                        userLabelAdapter.notifyItemRangeChanged(0, pageDataList.size)
                    }
                }
            )
        }

        binding.layoutPublish.onClick {
            // The publish button sends a navigation request with the publish URI.
            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/interesting/publish")
                .start()
        }
    }

    private fun observeData() {
        // The results are delivered on the main thread because the handlers mutate the lists and
        // notify adapters.
        val disposable = viewModel.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = { states ->
                    when (states) {
                        is InterestingFragmentUiState.InterestingLabelDataSet -> {
                            // Each label set replaces all tabs; for example, three labels with one
                            // disabled give two tabs, two load intents and two pages.
                            labelDataList.clear()
                            labelDataList.addAll(
                                states.dataSet.filter {
                                    !it.disable
                                }.map { label ->
                                    CategoryTab(
                                        label.name,
                                        InterestingListPageModel(
                                            label.code,
                                            object :
                                                InterestingViewBinder.InterestingActionListener {
                                                override fun doLikeAction(
                                                    position: Int,
                                                    data: Interesting
                                                ) {
                                                    // The intent carries the label code, the row
                                                    // position, the item id and the current like count;
                                                    // the outcome returns as
                                                    // InterestingLikeStateChanged.
                                                    viewModel.processIntent(
                                                        InterestingFragmentIntent.DoLikeAction(
                                                            label.code,
                                                            position,
                                                            data.id,
                                                            data.likes
                                                        )
                                                    )
                                                }

                                                override fun onClickMoreAction(data: Interesting) {
                                                    // The menu has one entry, and it opens the report
                                                    // route.
                                                    MenuDialog(
                                                        listOf(
                                                            KeyValue("举报") {
                                                                // The item id and the report type code are bundled
                                                                // and passed as the "args" extra next to the report
                                                                // URI.
                                                                val args = Bundle().apply {
                                                                    putString(
                                                                        "res_id",
                                                                        data.id
                                                                    )
                                                                    putInt(
                                                                        "report_type",
                                                                        ReportType.Interesting.code
                                                                    )
                                                                }
                                                                DRouter.build(
                                                                    "/dynamic/handler/navigation"
                                                                )
                                                                    .putExtra(
                                                                        "uri",
                                                                        "yk://router/report"
                                                                    )
                                                                    .putExtra(
                                                                        "args",
                                                                        args
                                                                    )
                                                                    .start()
                                                            }
                                                        )
                                                    ).show()
                                                }

                                                override fun onComment(data: Interesting) {
                                                    // showNow commits the dialog at once on the child
                                                    // fragment manager, so the dialog is tied to this
                                                    // fragment.
                                                    InterestingCommentDialog().apply {
                                                        interesting = data
                                                    }.showNow(
                                                        childFragmentManager,
                                                        "FirstDialogFragment"
                                                    )
                                                }
                                            }),
                                        label.check
                                    ).also {
                                        // Paging data is requested for each enabled label while
                                        // its tab is built; the answers arrive later as
                                        // InterestingPagingData keyed by label code.
                                        viewModel.processIntent(
                                            InterestingFragmentIntent.LoadInterestingPagingData(
                                                label.code
                                            )
                                        )
                                    }
                                }
                            )
                            pageDataList.clear()
                            // The pages reuse the tabs' page models in the same order, so the
                            // pager index matches the tab index.
                            pageDataList.addAll(labelDataList.map { it.value })
                            userLabelAdapter.notifyDataSetChanged()
                            viewPagerAdapter.notifyDataSetChanged()
                        }

                        is InterestingFragmentUiState.InterestingPagingData -> {
                            val index =
                                labelDataList.indexOfFirst { it.value.labelCode == states.code }
                            // Returning exits only this emission's handler when no current tab has
                            // the code, for example after the labels were replaced.
                            if (index == -1) return@subscribeBy
                            val adapter = labelDataList[index].value.adapter
                            // The data is submitted against the fragment's lifecycle.
                            adapter.submitData(lifecycle, states.data)
                        }

                        is InterestingFragmentUiState.InterestingLikeStateChanged -> {
                            val index =
                                labelDataList.indexOfFirst { it.value.labelCode == states.labelCode }
                            if (index == -1) return@subscribeBy
                            val adapter = labelDataList[index].value.adapter
                            // Only a position that currently has an item is notified, and the
                            // likes payload asks for a partial rebind of that row instead of a
                            // full one.
                            if (adapter.peek(states.position) != null) {
                                adapter.notifyItemChanged(
                                    states.position,
                                    bundleOf("likes" to states.likes)
                                )
                            }
                        }
                    }
                }
            )
        // The subscription is tracked so onDestroyView can cancel it.
        compositeDisposable.add(disposable)
    }
}
