/*
 * Shows a three-column grid of virtual recharge commodities, the account balance and a payment
 * method picker, and sends the user's choice to a RechargeViewModel shared with the parent
 * fragment. onCreateView builds the views, subscribes to the view model's uiState, then sends
 * intents to query the balance, load the virtual commodities and prepare the payment context.
 * Which item is selected lives in the checked flags of the commodities list, with
 * latestCheckPosition recording its index; both the grid click callback and data-set updates write
 * these, and the confirm button reads the first checked item. The subscription is cleared and the
 * payment component released in onDestroyView.
 */
package com.tech.android.apps.heartline.feature.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.CommodityCategoryType
import com.tech.android.apps.heartline.core.model.data.CommodityData
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.PaymentConfig
import com.tech.android.apps.heartline.core.model.data.PaymentMethod
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.ui.GridSpacingItemDecoration
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.feature.recharge.binder.RechargeAmountViewBinder
import com.tech.android.apps.heartline.feature.recharge.databinding.LayoutNormalRechargeBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class NormalRechargeFragment : Hilt_NormalRechargeFragment() {

    /**
     * The view model is scoped to the parent fragment, so it is shared with that fragment;
     * requireParentFragment throws IllegalStateException if this fragment is not hosted inside
     * another fragment.
     */
    private val viewModel by viewModels<RechargeViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private val binding: LayoutNormalRechargeBinding by viewBinding(CreateMethod.INFLATE)

    private val compositeDisposable = CompositeDisposable()

    private lateinit var paymentComponent: PaymentComponent

    /**
     * Index of the checked commodity, or -1 (the value of RecyclerView.NO_POSITION) when nothing
     * has been checked yet.
     */
    private var latestCheckPosition = -1

    private val commodities: MutableList<CommodityData> = mutableListOf()

    /**
     * The adapter wraps this same list instance, so changing commodities and then calling a notify
     * method is how the grid gets updated.
     */
    private val adapter: MultiTypeAdapter = MultiTypeAdapter(items = commodities)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // prepareView runs first so the lateinit paymentComponent exists before any uiState
        // emission handled in observeData uses it; the subscription is also set up before the
        // intents below are sent.
        prepareView()
        observeData()
        viewModel.processIntent(RechargeFragmentIntent.QueryVirtualAccountBalance)
        viewModel.processIntent(
            RechargeFragmentIntent.LoadCommodities(
                CommodityCategoryType.ExternalPayment.Virtual
            )
        )
        viewModel.processIntent(RechargeFragmentIntent.PreparePayContext(requireActivity()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top padding is the status bar height plus 54dp, e.g. a 80px bar and 54dp converting
            // to 162px gives 242px.
            v.setPadding(
                0,
                systemBars.top + AutoSizeUtils.dp2px(requireContext(), 54f),
                0,
                systemBars.bottom
            )
            // Insets are applied only once
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
            insets
        }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        // Requires prepareView to have run, since paymentComponent is lateinit.
        paymentComponent.release()
        super.onDestroyView()
    }

    private fun prepareView() {
        prepareRechargeAmount()
        paymentComponent = PaymentComponent(binding.layoutPayment)
        val supportedPayments = listOf(
            PaymentConfig(
                type = PaymentMethod.Alipay,
                logoResId = R.mipmap.ic_alipay_logo,
                name = "支付宝",
                desc = "支付宝随机立减"
            ),
            PaymentConfig(
                type = PaymentMethod.WeChatPay,
                logoResId = R.mipmap.ic_wechat_logo,
                name = "微信",
                desc = ""
            )
        )
        // Alipay is first in the list, so it is the preselected payment method.
        paymentComponent.updateSupportPayments(
            supportPayments = supportedPayments,
            defaultPayment = supportedPayments[0]
        )
        paymentComponent.setupConfirmButton("确认支付") {
            // With no checked commodity the tap does nothing.
            val selectedCommodity = commodities.firstOrNull { it.checked } ?: return@setupConfirmButton
            // The copy sends a quantity of "1" without changing the item held in the list.
            viewModel.processIntent(
                RechargeFragmentIntent.ConfirmPay(
                    paymentMethod = paymentComponent.getPaymentMethod()!!,
                    categoryType = CommodityCategoryType.ExternalPayment.Virtual,
                    commodityData = selectedCommodity.copy(quantity = "1")
                )
            )
        }
    }

    private fun observeData() {
        val uiState =
            viewModel.uiState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = onErrorStub,
                    onNext = {
                        when (it) {
                            RechargeFragmentUiState.PaySuccess -> {
                                // After a successful payment the balance is queried again so the
                                // shown value reflects the purchase.
                                viewModel.processIntent(RechargeFragmentIntent.QueryVirtualAccountBalance)
                            }

                            is RechargeFragmentUiState.CommodityDataSetChanged -> {
                                // The first item of a new data set is checked and
                                // latestCheckPosition set to 0; an empty data set leaves both
                                // untouched.
                                val defaultSelection = it.dataSet.firstOrNull()
                                defaultSelection?.let { item ->
                                    latestCheckPosition = 0
                                    item.checked = true
                                }
                                paymentComponent.notifyUserSelectedCommodity()
                                commodities.clear()
                                commodities.addAll(it.dataSet)
                                adapter.notifyDataSetChanged()
                            }

                            is RechargeFragmentUiState.VipStateChanged -> {}

                            is RechargeFragmentUiState.VirtualAccountBalanceChanged -> {
                                // A null sex code becomes -1 and a code Gender.fromCode cannot map
                                // becomes UNKNOWN; only FEMALE shows "0", while every other case,
                                // including no logged-in user, shows the real balance.
                                if (UserState.userData
                                        ?.userInfo
                                        ?.sex
                                        .let { gender ->
                                            Gender.fromCode(gender ?: -1)
                                                ?: Gender.UNKNOWN
                                        } != Gender.FEMALE
                                ) {
                                    binding.tvAccountBalanceValue.text = it.balance.toString()
                                } else {
                                    binding.tvAccountBalanceValue.text = "0"
                                }
                            }
                        }
                    }
                )
        // Keeping the subscription here lets onDestroyView clear it together with the view.
        compositeDisposable.add(uiState)
    }

    private fun prepareRechargeAmount() {
        val context = requireContext()
        // On a tap the previously checked item is unchecked and rebound, then the tapped one is
        // checked; e.g. with item 0 checked, tapping 2 rebinds rows 0 and 2 and sets
        // latestCheckPosition to 2.
        val binder = RechargeAmountViewBinder { checkedPosition ->
            if (latestCheckPosition != RecyclerView.NO_POSITION) {
                commodities[latestCheckPosition].checked = false
                adapter.notifyItemChanged(latestCheckPosition)
            }
            commodities[checkedPosition].checked = true
            latestCheckPosition = checkedPosition
            adapter.notifyItemChanged(checkedPosition)
            paymentComponent.notifyUserSelectedCommodity()
        }
        adapter.register(binder)
        // The decoration below uses spanCount 3, which has to match the column count given here.
        binding.rvList.layoutManager = GridLayoutManager(context, 3)
        binding.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 3,
                columnSpace = AutoSizeUtils.dp2px(context, 14.0f),
                rowSpace = AutoSizeUtils.dp2px(context, 4.0f),
                includeEdge = false
            )
        )
        binding.rvList.setHasFixedSize(true)
        binding.rvList.adapter = adapter
    }
}
