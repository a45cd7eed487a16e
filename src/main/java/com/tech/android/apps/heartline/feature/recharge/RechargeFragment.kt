/*
 * Hosts a recharge screen with two tabs, each swapping a child fragment into one container, and
 * passes payment results on to the view model. onCreate registers a router handler that turns
 * incoming PayResult parcels into HandlePayResult intents. onCreateView builds the tab list from
 * the "tab" argument before prepareView installs a toolbar with the tabs in its centre frame and
 * an account-details action on the side. onViewCreated then pads the toolbar for the status bar
 * and shows the initially checked tab. Every tab change, first or later, runs resetBackgroundRes
 * and then a child fragment replace.
 */
package com.tech.android.apps.heartline.feature.recharge

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.RouterKey
import com.tech.android.apps.heartline.core.model.data.BalanceChangeType
import com.tech.android.apps.heartline.core.model.data.CategoryTab
import com.tech.android.apps.heartline.core.model.data.PayResult
import com.tech.android.apps.heartline.core.ui.databinding.LayoutToolbarTabBinding
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feature.recharge.databinding.FragmentRechargeBinding
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

@AndroidEntryPoint
class RechargeFragment : Hilt_RechargeFragment() {

    private val viewModel: RechargeViewModel by viewModels()

    private val binding: FragmentRechargeBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Assigned in onCreateView before prepareView runs, so the toolbar's onBindView and
     * onViewCreated both find it set; reading it any earlier throws because it is lateinit.
     */
    lateinit var tabs: List<CategoryTab<Class<out Fragment>>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setLifecycle ties this handler registration to the fragment's own lifecycle rather than
        // leaving it registered independently.
        RouterKey.build("/dynamic/handler/pay_result").apply {
            setLifecycle(this@RechargeFragment.lifecycle)
        }.also {
            DRouter.register(it) { request, _ ->
                val payResult = request.getParcelable<PayResult>("pay_result")
                // When the fragment is detached or its state is already saved, the result is
                // dropped rather than queued, so nothing reaches the view model at a point where
                // the fragment could not react.
                if (isAdded && !isStateSaved) {
                    viewModel.processIntent(RechargeFragmentIntent.HandlePayResult(payResult!!))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Timber.d("RechargeFragment onCreateView")
        // A missing "tab" argument falls back to "normal", but requireArguments still throws if no
        // arguments bundle was set. For example, "vip" checks only the VIP tab, while any other
        // unknown value checks neither tab.
        val selectTab = requireArguments().getString("tab", "normal")
        tabs = listOf(
            CategoryTab(
                "充值",
                NormalRechargeFragment::class.java,
                selectTab == "normal",
            ),
            CategoryTab(
                "VIP",
                VIPRechargeFragment::class.java,
                selectTab == "vip"
            ),
        )
        prepareView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the top system-bar inset is applied, and the other sides are forced to zero. The
        // insets are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root.findViewById(com.tech.android.apps.heartline.core.ui.R.id.layout_toolbar)
        ) { view, insets ->
            val pad = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                left = 0,
                top = pad.top,
                right = 0,
                bottom = 0,
            )
            return@setOnApplyWindowInsetsListener insets
        }

        // Uses the first checked tab. When no tab is checked, for instance after an unknown "tab"
        // argument, it returns before any background or child fragment is set.
        val selectedTab = tabs.firstOrNull { it.check } ?: return
        resetBackgroundRes(selectedTab.title)
        val transaction = childFragmentManager.beginTransaction()
        // The child is created from its class with null arguments. Because this runs on every
        // onViewCreated, it also replaces any child restored from saved state.
        transaction.replace(R.id.child_fragment_container, selectedTab.value, null)
        transaction.commit()
    }

    @SuppressLint("RestrictedApi")
    private fun prepareView() {
        val context = requireContext()

        val layoutTabBinding =
            LayoutToolbarTabBinding.inflate(LayoutInflater.from(context))
        Toolbar
            .Builder(requireActivity())
            .setCenterFrame(object :
                Toolbar.BindViewDelegate(context, layoutTabBinding.root) {
                // Centres the tab layout in the toolbar frame by pinning all four sides to the
                // parent and letting it wrap its content.
                override fun setupFrameLayout(container: ConstraintLayout) {
                    super.setupFrameLayout(container)
                    val constraintSet = ConstraintSet()
                    val id = layoutTabBinding.root.id
                    constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.constrainWidth(id, ConstraintSet.WRAP_CONTENT)
                    constraintSet.constrainHeight(id, ConstraintSet.WRAP_CONTENT)
                    constraintSet.applyTo(container)
                }

                override fun onBindView(root: View) {
                    // The lambda runs on tab selection and repeats the same
                    // background-then-replace steps as onViewCreated, so the two paths must be
                    // kept in step.
                    val wheelTabDelegate = Toolbar.DefaultTab<Class<out Fragment>>(layoutTabBinding)
                    wheelTabDelegate.setTabs(
                        tabs
                    ) {
                        resetBackgroundRes(it.title)
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.replace(R.id.child_fragment_container, it.value, null)
                        transaction.commit()
                    }

                }
            })
            .setActionFrame(object : Toolbar.BindViewDelegate(
                context,
                createAccountDetailsAction()
            ) {
                override fun setupFrameLayout(container: ConstraintLayout) {
                    super.setupFrameLayout(container)
                    val constraintSet = ConstraintSet()
                    // Relies on the id generated in createAccountDetailsAction, because
                    // ConstraintSet can only address a view by its id.
                    val id = getRootView().id
                    constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    constraintSet.constrainWidth(id, ConstraintSet.WRAP_CONTENT)
                    constraintSet.constrainHeight(id, ConstraintSet.WRAP_CONTENT)
                    // The 6 dp margin is converted to pixels through AutoSizeUtils so it scales
                    // with the screen the same way other sizes do.
                    constraintSet.setMargin(id, ConstraintSet.RIGHT, AutoSizeUtils.dp2px(context, 6f))
                    constraintSet.applyTo(container)
                }

                override fun onBindView(root: View) {
                    // On click, the Consume code is put into the args bundle and sent through the
                    // navigation handler together with the balance-change URI.
                    root.onClick {
                        val args = Bundle()
                        args.putInt("balance_change_type", BalanceChangeType.Consume.code)
                        DRouter.build("/dynamic/handler/navigation")
                            .putExtra("uri", "yk://router/account/balance_change")
                            .putExtra("args", args)
                            .start()
                    }
                }
            })
            .bind(binding.root)
    }

    private fun createAccountDetailsAction(): AppCompatTextView {
        return AppCompatTextView(requireContext()).apply {
            // A generated id is assigned so the action frame's ConstraintSet has a real id to
            // constrain.
            id = View.generateViewId()
            text = "账户明细"
            textSize = 15f
            setTextColor(Color.parseColor("#303133"))
        }
    }

    /**
     * Picks the page background by matching the tab title against the same literals used in
     * onCreateView. A null or unmatched title leaves the current background unchanged.
     */
    fun resetBackgroundRes(tabTitle: String?) {
        when (tabTitle) {
            "充值" -> binding.root.setBackgroundResource(R.drawable.layer_list_recharge_virtual_page_bg)
            "VIP" -> binding.root.setBackgroundResource(R.drawable.layer_list_recharge_vip_page_bg)
        }
    }
}
