/*
 * Shows two lists on one screen: a horizontal strip of recommended users and a vertical list of
 * recent conversations. The lists are owned by this fragment and wrapped by adapters in onCreate,
 * so the adapters must exist before onCreateView attaches them. User actions and lifecycle events
 * become MessagesFragmentIntent values sent to the view model. The view model answers through its
 * uiState stream, which is observed on the main thread; the recommended list is replaced
 * wholesale, while recent conversations are updated through DiffUtil.
 */
package com.tech.android.apps.heartline.feature.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.RouterKey
import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.model.data.RecommendUser
import com.tech.android.apps.heartline.core.model.data.SessionType
import com.tech.android.apps.heartline.core.ui.LinearSpacingItemDecoration
import com.tech.android.apps.heartline.core.ui.dialog.OperationDialog
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.feature.messages.databinding.FragmentRecentMessageBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class RecentMessageFragment : Hilt_RecentMessageFragment(), MessagesFragmentChild {

    private val viewModel by viewModels<RecentMessageViewModel>()
    /**
     * CreateMethod.INFLATE makes the delegate inflate the layout itself, so onCreateView can
     * return binding.root.
     */
    private val binding: FragmentRecentMessageBinding by viewBinding(
        FragmentRecentMessageBinding::class.java, CreateMethod.INFLATE
    )

    @Inject
    lateinit var getIMUserInfoUseCase: GetIMUserInfoUseCase

    /**
     * Each adapter keeps a reference to its backing list, so the list is only ever mutated in
     * place, never reassigned.
     */
    private lateinit var chatRecommendUserAdapter: MultiTypeAdapter

    private lateinit var recommendUserList: MutableList<RecommendUser>

    private lateinit var recentContactAdapter: MultiTypeAdapter

    private lateinit var recentContactList: MutableList<RecentContactData>

    /**
     * Holds the uiState subscription for the current view; it is cleared in onDestroyView and
     * refilled by the next onCreateView.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lists are created before the adapters because each adapter is constructed around
        // that exact list instance.
        recommendUserList = mutableListOf()
        chatRecommendUserAdapter = MultiTypeAdapter(recommendUserList).apply {
            register(RecommendUser::class.java, ChatRecommendUserViewBinder())
        }
        recentContactList = mutableListOf()
        recentContactAdapter = MultiTypeAdapter(recentContactList).apply {
            register(RecentContactData::class.java, RecentContactViewBinder(getIMUserInfoUseCase).also {
                it.setListener(object : RecentContactActionListener {
                    override fun onItemClickListener(contactId: String, nickname: String) {
                        // The contact id and nickname travel as an args bundle to a generic
                        // navigation handler route, together with the chat uri.
                        Bundle().also {
                            it.putString("to_user", contactId)
                            it.putString("nickname", nickname)
                            DRouter.build("/dynamic/handler/navigation")
                                .putExtra("uri", "yk://router/chat")
                                .putExtra("args", it)
                                .start()
                        }

                    }

                    override fun onClickMarkStickTop(contactId: String, sessionType: SessionType, flag: Boolean) {
                        // Only the pin request is sent here; the reordered list comes back later
                        // as a RecentMessageDataSetChanged state.
                        val intent = MessagesFragmentIntent.MarkStickTop(contactId, sessionType, flag)
                        viewModel.processIntent(intent)
                    }

                    override fun onClickDelete(contactId: String, sessionType: SessionType) {
                        // Fills the dialog's tip text view with the deletion warning.
                        val content: (AppCompatDialog, TextView) -> Unit = { _, textView ->
                            textView.text = "确定删除此会话吗？本地及漫游数据将一同被清除"
                        }
                        // Dismisses first, then asks the view model to delete; cancelling the
                        // dialog sends nothing.
                        val confirm: (AppCompatDialog) -> Unit = {
                            it.dismiss()
                            viewModel.processIntent(MessagesFragmentIntent.DeleteRecentMessage(contactId, sessionType))
                        }
                        OperationDialog(
                            requireActivity(), "删除消息",
                            onBindTip = content, onConfirm = confirm
                        ).show()
                    }
                })
            })
        }
        // Lets other modules clear every recent conversation while this fragment is alive.
        DRouter.register(
            RouterKey.build("/dynamic/handler/chat/remove_all_message").apply { setLifecycle(lifecycle) }
        ) { _, _ ->
            requireActivity().runOnUiThread {
                // The route handler is not assumed to run on the main thread, so the removal is
                // posted there; the handler is tied to the fragment lifecycle by setLifecycle.
                removeAllMsg()
            }

        }
    }

    /**
     * Sends one delete intent per conversation currently shown, so an empty list sends none. The
     * rows disappear only when the view model emits a new data set.
     */
    private fun removeAllMsg() {
        recentContactList.forEach {
            val intent = MessagesFragmentIntent.DeleteRecentMessage(it.contactId, it.sessionType)
            viewModel.processIntent(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // prepareView must run before observeData so that both adapters are attached before any
        // state is applied.
        prepareView()
        observeData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads are requested only after observeData has subscribed during onCreateView.
        viewModel.processIntent(MessagesFragmentIntent.LoadRecommendUserList)
        viewModel.processIntent(MessagesFragmentIntent.LoadRecentMessages(null, Int.MAX_VALUE))
    }

    override fun onDestroyView() {
        // clear() disposes the subscription but keeps the container usable, so the next view can
        // add to it; without this, emissions could reach a destroyed binding.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onMessagesFragmentHiddenChanged(isHidden: Boolean) {
        // Hidden maps to ClearChattingUser and visible maps to UpdateChattingUser.
        val intent = if (isHidden) MessagesFragmentIntent.ClearChattingUser
        else MessagesFragmentIntent.UpdateChattingUser
        viewModel.processIntent(intent)
    }

    private fun prepareView() {
        binding.rvRecommendGirls.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            // Converts 8dp to pixels for the spacing; the first argument is passed as 0.
            addItemDecoration(LinearSpacingItemDecoration(0, AutoSizeUtils.dp2px(requireContext(), 8f)))
            adapter = chatRecommendUserAdapter
        }
        binding.rvRecentContact.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = recentContactAdapter
        }
    }

    private fun observeData() {
        val observable = viewModel.uiState.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = { uiState ->
                    when (uiState) {
                        is MessagesFragmentUiState.RecommendUserListDataSetChanged -> {
                            // An empty data set leaves the strip and its contents as they were;
                            // nothing here hides the strip again.
                            if (uiState.dataSet.isNotEmpty()) {
                                binding.rvRecommendGirls.visibility = View.VISIBLE
                                recommendUserList.clear()
                                recommendUserList.addAll(uiState.dataSet)
                                chatRecommendUserAdapter.notifyDataSetChanged()
                            }
                        }
                        is MessagesFragmentUiState.RecentMessageDataSetChanged -> {
                            // A copy is needed because recentContactList is cleared just below.
                            // For example, with old [A, B, C] and new [B, C], the diff yields a
                            // single removal at position 0.
                            val old = recentContactList.toMutableList()
                            val result = DiffUtil.calculateDiff(
                                RecentMessageDiffCallback(
                                    old,
                                    uiState.dataSet
                                )
                            )
                            // The contents are swapped after computing the diff and before
                            // dispatching it, so the adapter reads the new list when it applies
                            // the updates.
                            recentContactList.clear()
                            recentContactList.addAll(uiState.dataSet)
                            result.dispatchUpdatesTo(recentContactAdapter)
                        }
                    }
                }
            )
        // Registered so that onDestroyView can dispose this subscription.
        compositeDisposable.add(observable)
    }

}
