/*
 * Builds the two pages and their label strip once in onCreate, then wires them into the view in
 * onCreateView. Tapping a label moves the pager, and a page change re-checks the labels, so the
 * two stay in step. onResume and onPause pass visibility to each child fragment implementing
 * MessagesFragmentChild.
 */
package com.tech.android.apps.heartline.feature.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.common.NotificationUtil
import com.tech.android.apps.heartline.core.common.ext.hasNotificationPermission
import com.tech.android.apps.heartline.core.model.data.CategoryTab
import com.tech.android.apps.heartline.core.ui.ViewPagerAdapter
import com.tech.android.apps.heartline.core.ui.binder.CategoryTabViewBinder
import com.tech.android.apps.heartline.core.ui.dialog.OperationDialog
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.feature.messages.databinding.FragmentMessagesBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The messages tab of home: a label strip over two pages, the conversations list and friends.
 * The pages hear when the tab is hidden or shown again. The bar offers delete-all and, while
 * notifications are off, a tip that leads to the system settings.
 */
@AndroidEntryPoint
class MessagesFragment : Hilt_MessagesFragment() {

    /**
     * Inflated by the delegate rather than from a layout id, which is why onCreateView returns
     * binding.root.
     */
    private val binding: FragmentMessagesBinding by viewBinding(CreateMethod.INFLATE)

    private lateinit var pages: List<Fragment>
    private lateinit var labels: List<CategoryTab<Int>>
    private lateinit var labelAdapter: MultiTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list positions of pages and labels line up, which onPageSelected relies on when it
        // checks the label at the selected position.
        pages = listOf(RecentMessageFragment(), FriendsFragment())
        labels = listOf(CategoryTab("消息", 0, true), CategoryTab("好友", 1))
        // requireContext() needs the fragment attached, which already holds by onCreate.
        labelAdapter = MultiTypeAdapter(labels).apply {
            register(CategoryTab::class.java, CategoryTabViewBinder(requireContext()) {
                binding.viewPager.setCurrentItem(it, true)
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prepareView()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so returning from system settings with notifications turned on
        // hides the tip.
        binding.layoutEnablePushPermissionTip.visibility =
            if (requireContext().hasNotificationPermission()) View.GONE else View.VISIBLE
        notifyChildren(isHidden = false)
    }

    override fun onPause() {
        // Sent before super.onPause, mirroring onResume, which sends only after super.onResume.
        notifyChildren(isHidden = true)
        super.onPause()
    }

    private fun notifyChildren(isHidden: Boolean) {
        // Only fragments currently added to childFragmentManager are reached; a page not yet added
        // gets no call.
        childFragmentManager.fragments
            .filterIsInstance<MessagesFragmentChild>()
            .forEach { it.onMessagesFragmentHiddenChanged(isHidden) }
    }

    private fun prepareView() {
        binding.rvLabel.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvLabel.adapter = labelAdapter

        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, lifecycle, pages)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example: selecting position 1 sets check to false on label 0 and true on label
                // 1, then rebinds both rows.
                labels.forEachIndexed { index, tab -> tab.check = index == position }
                labelAdapter.notifyItemRangeChanged(0, labels.size)
            }
        })

        binding.ivDeleteAll.onClick {
            val content: (AppCompatDialog, TextView) -> Unit = { _, textView ->
                textView.text = "确定删除全部会话吗？"
            }
            // Confirming dismisses the dialog and then starts the remove-all route; the list
            // itself is not changed here.
            val confirm: (AppCompatDialog) -> Unit = {
                it.dismiss()
                DRouter.build("/dynamic/handler/chat/remove_all_message").start()
            }
            OperationDialog(requireActivity(), "删除消息", onBindTip = content, onConfirm = confirm).show()
        }
        binding.tvActionEnablePush.onClick {
            NotificationUtil.gotoSet(requireContext())
        }
        binding.imvCloseEnablePushTip.onClick {
            // Hides the tip only until the next onResume, which sets its visibility again from the
            // permission.
            binding.layoutEnablePushPermissionTip.visibility = View.GONE
        }
    }
}
