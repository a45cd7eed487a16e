/*
 * Hosts a banner web view, a horizontal row of label tabs and a ViewPager2 whose pages each show
 * paged active users for one label. onCreate builds the tab and page lists and their adapters, and
 * onCreateView wires the views and subscribes to the view model's UI state on the main thread. A
 * label data set rebuilds both lists in the same order, so a tab's index equals its page's index,
 * and requests paging data for each label. Paging results that arrive later go to the page whose
 * label code matches. Tapping a tab moves the pager, and a page change re-marks which tab is
 * checked.
 */
package com.tech.android.apps.heartline.feature.foryou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.CategoryTab
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.MatchGirlType
import com.tech.android.apps.heartline.core.ui.LinearSpacingItemDecoration
import com.tech.android.apps.heartline.core.ui.binder.CategoryTabViewBinder
import com.tech.android.apps.heartline.core.ui.binder.ListPageModel
import com.tech.android.apps.heartline.core.ui.binder.ListPageViewBinder
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.feature.foryou.databinding.FragmentForyouBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import me.jessyan.autosize.utils.AutoSizeUtils
import java.net.URI

@AndroidEntryPoint
class ForYouFragment : Hilt_ForYouFragment() {

    private val viewModel: ForYouViewModel by viewModels()

    private val binding: FragmentForyouBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Cleared in onDestroyView rather than disposed, so the same container can collect the
     * subscription again when the view is recreated.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private lateinit var userLabelAdapter: MultiTypeAdapter

    private lateinit var viewPagerAdapter: MultiTypeAdapter

    /**
     * Tabs shown in rvLabel; each tab's value is the same page model stored at that index in
     * pageDataList.
     */
    private lateinit var labelDataList: MutableList<CategoryTab<ActiveUserListPageModel>>

    private lateinit var pageDataList: MutableList<ActiveUserListPageModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        labelDataList = mutableListOf()
        userLabelAdapter = MultiTypeAdapter(labelDataList).apply {
            register(
                CategoryTab::class.java,
                CategoryTabViewBinder(context = requireContext()) {
                    // The tab binder reports a tab index, which is used directly as the pager
                    // position; this relies on the two lists sharing their order.
                    binding.viewPager.setCurrentItem(it, true)
                }
            )
        }

        pageDataList = mutableListOf()
        // Created here, but its page binder is registered only in prepareView because the binder
        // needs viewLifecycleOwner.
        viewPagerAdapter = MultiTypeAdapter(pageDataList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // prepareView runs before observeData, so the adapters are attached before any UI state is
        // handled.
        prepareView()

        observeData()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply the status bar inset once, then stop listening
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInset ->
            val systemBarsInset = windowInset.getInsets(WindowInsetsCompat.Type.systemBars())

            // The top inset is added to any existing top padding; removing the listener right
            // after keeps later inset dispatches from adding it again.
            v.updatePadding(top = v.paddingTop + systemBarsInset.top)
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)

            windowInset
        }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        // The adapters are created in onCreate and outlive the view, so they are detached here
        // from the views being destroyed.
        binding.rvLabel.adapter = null
        binding.viewPager.adapter = null

        super.onDestroyView()
    }

    private fun prepareView() {
        with(binding.banner) {
            addJavascriptInterface(object {
                @JavascriptInterface
                fun openPage(url: String) {
                    // Only the URL's type query value matters. A missing query or type returns
                    // with no navigation, and types other than "fate" and "video" do nothing. A
                    // malformed URL makes the URI constructor throw URISyntaxException.
                    when (getQueryParameterValue(url, "type") ?: return) {
                        "fate" -> {
                            // Both branches open the same matching route and differ only in the
                            // match girl type code placed in args.
                            DRouter.build("/dynamic/handler/navigation")
                                .putExtra("uri", "yk://router/matching")
                                .putExtra(
                                    "args",
                                    bundleOf("match_girl_type" to MatchGirlType.Destiny.code)
                                )
                                .start()
                        }

                        "video" -> {
                            DRouter.build("/dynamic/handler/navigation")
                                .putExtra("uri", "yk://router/matching")
                                .putExtra(
                                    "args",
                                    bundleOf("match_girl_type" to MatchGirlType.Video.code)
                                )
                                .start()
                        }
                    }
                }
            })
        }

        with(binding.rvLabel) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                LinearSpacingItemDecoration(
                    0,
                    AutoSizeUtils.dp2px(this@ForYouFragment.context, 16f),
                )
            )
            adapter = userLabelAdapter
        }

        with(binding.viewPager) {
            viewPagerAdapter.register(ListPageModel::class.java, ListPageViewBinder(viewLifecycleOwner))
            adapter = viewPagerAdapter

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Sets check to true only for the tab at the selected position and to false
                    // for all others; mapIndexed is used for this side effect and its result list
                    // is discarded.
                    labelDataList.mapIndexed { index, labelItem ->
                        labelItem.check = index == position
                    }
                    // The range uses pageDataList.size, which equals the tab count because both
                    // lists are rebuilt together.
                    userLabelAdapter.notifyItemRangeChanged(0, pageDataList.size)
                }
            })
        }
    }

    private fun observeData() {
        viewModel.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = { uiState ->
                    when (uiState) {
                        is ForYouFragmentUiState.LoadForYouStrategy -> {
                            setupForYouStrategy(uiState.gender)
                        }

                        is ForYouFragmentUiState.ForYouLabelDataSet -> {
                            // Disabled labels are dropped before indexing, so positions count only
                            // enabled labels; for example, labels A, B (disabled) and C give tab A
                            // at 0 and tab C at 1.
                            labelDataList.clear()
                            labelDataList.addAll(
                                uiState.dataSet
                                    .filterNot { it.disable }
                                    .mapIndexed { index, labelItem ->
                                        val labelPagingData = ActiveUserListPageModel(labelCode = labelItem.code)
                                        // Each enabled label asks the view model for its paging
                                        // data; the result comes back as ActiveUserPagingData
                                        // carrying the same code.
                                        viewModel.processIntent(
                                            ForYouFragmentIntent.LoadActiveUserPagingData(
                                                labelItem.code
                                            )
                                        )
                                        CategoryTab(labelItem.name, labelPagingData, labelItem.check)
                                    }
                            )
                            pageDataList.clear()
                            // Pages are taken from the tabs' values, so each page is the same
                            // instance its tab holds, and ActiveUserPagingData can reach it
                            // through the tab list.
                            pageDataList.addAll(labelDataList.map { labelData -> labelData.value })
                            userLabelAdapter.notifyDataSetChanged()
                            viewPagerAdapter.notifyDataSetChanged()
                        }

                        is ForYouFragmentUiState.ActiveUserPagingData -> {
                            // The first tab whose label code matches gets the data submitted to
                            // its page model's adapter, tied to the fragment lifecycle; a code
                            // with no matching tab is ignored.
                            labelDataList.firstOrNull { it.value.labelCode == uiState.code }
                                ?.run {
                                    value.adapter.submitData(lifecycle, uiState.dataSet)
                                }
                        }
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    private fun setupForYouStrategy(gender: Gender) {
        // Only MALE loads the banner page; for FEMALE and UNKNOWN the banner is hidden and nothing
        // is loaded.
        when (gender) {
            Gender.MALE -> {
                binding.banner.loadUrl("https://app.example/app/android/banner/home/filling/index.html?gender=male")
            }

            Gender.FEMALE,
            Gender.UNKNOWN -> {
                binding.banner.isVisible = false
            }
        }
    }

    /**
     * Splits the query on "&" and each pair on "=", returning the value of the first pair whose
     * key matches. For the query "type=video&a=1" and "type" it returns "video"; no query, no
     * matching key, or a key without "=" yields null.
     */
    fun getQueryParameterValue(url: String, parameter: String): String? {
        val uri = URI(url)
        val query = uri.query ?: return null

        return query.split("&")
            .map { it.split("=") }
            .firstOrNull { it[0] == parameter }
            ?.getOrNull(1)
    }
}
