/*
 * Shows one user's paged list of Interesting items and lets the viewer like or report each one.
 * The fragment sends intents to UserInterestingViewModel: a load request in onCreate with the
 * user_id argument, and a like request from the item action listener. For each created view it
 * subscribes to the view model's uiState stream and clears that subscription in onDestroyView.
 * Paging states go to the adapter, and like-count changes become partial row updates. Reporting
 * opens a menu dialog whose action routes a report request through DRouter with the item id and
 * report type.
 */
package com.tech.android.apps.heartline.feature.interesting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.core.model.data.KeyValue
import com.tech.android.apps.heartline.core.model.data.ReportType
import com.tech.android.apps.heartline.core.ui.dialog.MenuDialog
import com.tech.android.apps.heartline.core.ui.view.HlEmptyDataView
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feature.interesting.binder.InterestingViewBinder
import com.tech.android.apps.heartline.feature.interesting.databinding.FragmentUserInterestingBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

@AndroidEntryPoint
class UserInterestingFragment : Hilt_UserInterestingFragment() {

    private val viewModel by viewModels<UserInterestingViewModel>()

    private val binding: FragmentUserInterestingBinding by viewBinding(CreateMethod.INFLATE)

    private val compositeDisposable = CompositeDisposable()

    /**
     * Callbacks from the item binders. Commenting is ignored. Liking becomes a view-model intent
     * carrying the row position, the item id and the item's current likes value.
     */
    private val actionListener = object : InterestingViewBinder.InterestingActionListener {
        override fun onComment(data: Interesting) = Unit
        override fun doLikeAction(position: Int, data: Interesting) {
            viewModel.processIntent(
                UserInterestingFragmentIntent.DoLikeAction(
                    position,
                    data.id,
                    data.likes
                )
            )
        }

        // Opens a menu with a single entry. That entry builds a bundle with the item id and the
        // Interesting report code, then passes it as args to the generic navigation handler.
        override fun onClickMoreAction(data: Interesting) {
            MenuDialog(
                listOf(
                    KeyValue("举报") {
                        val params = Bundle().apply {
                            putString("res_id", data.id)
                            putInt("report_type", ReportType.Interesting.code)
                        }
                        DRouter.build("/dynamic/handler/navigation")
                            .putExtra("uri", "yk://router/report")
                            .putExtra("args", params)
                            .start()
                    }
                )
            ).show()
        }
    }

    /**
     * This must stay below actionListener, because property initializers run top to bottom and an
     * earlier adapter would receive a null listener.
     */
    private val adapter = InterestingAdapter(actionListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance rather than once per view, so recreating the view
        // does not request another load. A missing user_id becomes an empty string, and
        // requireArguments throws if no arguments were set.
        viewModel.processIntent(
            UserInterestingFragmentIntent.LoadInterestingPagingData(
                (requireArguments().getString("user_id", ""))
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both calls run on every view creation. Because the subscription is cleared in
        // onDestroyView, a recreated view subscribes afresh without stacking duplicate updates.
        prepareView()
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads only the top and bottom by the system bar insets, and returns the insets unconsumed
        // so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val s = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, s.top, 0, s.bottom)
            insets
        }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun prepareView() {
        val nickname = requireArguments().getString("nickname", "")
        Toolbar.Builder(requireActivity())
            .setCenterFrame(
                object : Toolbar.BindToolbarTitleDelegate(
                    requireContext(), Toolbar.DefaultTitle(requireContext()).create()
                ) {
                    override fun onBindView(root: View) {
                        (root as TextView).text = "${nickname}的趣闻"
                    }
                }
            ).bind(binding.root)

        binding.pagingState.setEmptyView(HlEmptyDataView(requireContext()))
        // The first lambda sets the RecyclerView up as a vertical list, and the second is the
        // retry action for a failed paging load.
        binding.pagingState.setUpPaging(
            viewLifecycleOwner,
            adapter,
            {
                it.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
            },
            {
                adapter.retry()
            }
        )
    }

    /**
     * Subscription work goes to the io scheduler, while states are delivered on the main thread
     * where adapter calls must run. Errors go to the shared stub handler.
     */
    private fun observeData() {
        compositeDisposable.add(
            viewModel.uiState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = onErrorStub
                ) { uiState ->
                    when (uiState) {
                        is UserInterestingFragmentUiState.InterestingPagingData ->
                            adapter.submitData(lifecycle, uiState.data)

                        is UserInterestingFragmentUiState.InterestingLikeStateChanged -> {
                            // peek reads an item without triggering a page load, and a null result
                            // drops the update. For example, a like at position 3 with likes 12
                            // sends the payload {likes=12} to that row only, and it arrives in the
                            // payloads list of onBindViewHolder.
                            if (adapter.peek(uiState.position) != null) {
                                val p = Bundle().apply {
                                    putInt("likes", uiState.likes)
                                }
                                adapter.notifyItemChanged(uiState.position, p)
                            }
                        }
                    }
                }
        )
    }
}
