/*
 * Shows the VIP purchase screen: a header with the user's avatar, nickname and VIP expiry tip, a
 * grid of VIP benefits, a grid of VIP commodity cards and a payment section run by
 * PaymentComponent. onCreateView builds the views, subscribes to the parent-scoped
 * RechargeViewModel's uiState, then sends intents to query VIP state, load commodities and prepare
 * the pay context. Users whose sex matches Gender.FEMALE.code pay with virtual currency; everyone
 * else chooses Alipay or WeChat. The commodities list and latestCheckPosition are shared by the
 * uiState handler, the card click callback and the confirm buttons, which buy the first checked
 * card.
 */
package com.tech.android.apps.heartline.feature.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.CommodityCategoryType
import com.tech.android.apps.heartline.core.model.data.CommodityData
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.PaymentConfig
import com.tech.android.apps.heartline.core.model.data.PaymentMethod
import com.tech.android.apps.heartline.core.model.data.VipExclusiveBenefits
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tech.android.apps.heartline.core.ui.GridSpacingItemDecoration
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.feature.recharge.binder.VipCardViewBinder
import com.tech.android.apps.heartline.feature.recharge.binder.VipExclusiveBenefitsViewBinder
import com.tech.android.apps.heartline.feature.recharge.databinding.LayoutVipRechargeBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class VIPRechargeFragment : Hilt_VIPRechargeFragment() {

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share this
     * ViewModel; requireParentFragment throws if this fragment is not hosted inside another
     * fragment.
     */
    private val viewModel by viewModels<RechargeViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Inflated by the delegate rather than bound to an existing view, which is why onCreateView
     * returns binding.root.
     */
    private val binding: LayoutVipRechargeBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    /**
     * Cleared rather than disposed in onDestroyView, so the container can still accept
     * subscriptions if the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Index into commodities of the currently checked card, or -1 when none is checked; it lets a
     * click uncheck the previous card without scanning the list.
     */
    private var latestCheckPosition: Int = -1

    /**
     * Assigned in prepareView; the uiState handler and onDestroyView both use it, so prepareView
     * must run before either.
     */
    private lateinit var paymentComponent: PaymentComponent

    /**
     * Passed to the card adapter at construction and afterwards only mutated in place, never
     * reassigned.
     */
    private val commodities: MutableList<CommodityData> = mutableListOf()
    private val adapter = MultiTypeAdapter(commodities)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must precede observeData, because the uiState handler calls paymentComponent, which
        // prepareView initialises.
        prepareView()
        observeData()
        viewModel.processIntent(RechargeFragmentIntent.QueryVipState)
        val userSex = UserState.getUserData()?.userInfo?.sex
        val isFemale = userSex == Gender.FEMALE.code
        // A user whose sex equals Gender.FEMALE.code loads VirtualCurrencyPayment.VIP; a missing
        // user record gives a null sex, so isFemale is false and ExternalPayment.VIP is loaded.
        val commodityCategoryType = if (isFemale) {
            CommodityCategoryType.VirtualCurrencyPayment.VIP
        } else {
            CommodityCategoryType.ExternalPayment.VIP
        }
        viewModel.processIntent(RechargeFragmentIntent.LoadCommodities(commodityCategoryType))
        viewModel.processIntent(RechargeFragmentIntent.PreparePayContext(requireActivity()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Top padding is the system-bar inset plus 54dp; for example, a 72px bar inset with 54dp
        // converting to 162px gives 234px of top padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val barInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val height = AutoSizeUtils.dp2px(requireContext(), 54f)
            view.setPadding(0, barInsets.top + height, 0, barInsets.bottom)
            // Padding is applied only once
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
            // Insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the payment component is released, so no uiState event
        // reaches a released component.
        compositeDisposable.clear()
        paymentComponent.release()
        super.onDestroyView()
    }

    private fun prepareView() {
        val userSex = UserState.getUserData()?.userInfo?.sex
        val isFemale = userSex == Gender.FEMALE.code
        val userInfo = UserState.getUserData()?.userInfo
        // Without user data the header keeps its layout defaults and no avatar is loaded.
        if (userInfo != null) {
            // 加载用户头像
            val defaultAvatarResId = if (isFemale) {
                com.tech.android.apps.heartline.core.ui.R.mipmap.ic_girl_default_avatar
            } else {
                com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar
            }
            // The gender-specific default avatar serves both as the placeholder while Coil loads
            // and as the fallback when the URL fails.
            binding.layoutVipRechargeHeader.imvAvatar.load(userInfo.avatar) {
                transformations(CircleCropTransformation(requireContext()))
                placeholder(defaultAvatarResId)
                error(defaultAvatarResId)
            }
            binding.layoutVipRechargeHeader.tvNickname.text = userInfo.nickname
        }

        prepareVipExclusiveBenefits()
        // Registers the CommodityData binder on the shared card adapter before any commodity data
        // arrives.
        prepareVipCard()

        // 准备支付支持进程
        paymentComponent = PaymentComponent(binding.layoutPayment)
        // Female users pay in virtual currency, so no method picker is offered and the confirm
        // button always sends PaymentMethod.VirtualCurrency.
        if (isFemale) {
            // 由VIP界面卡片点击处理支持的支付以及触发确认支付
            paymentComponent.notifyUserSelectedPayment()
            paymentComponent.setupConfirmButton("确认开通") {
                // With no checked card, the click does nothing.
                val latestCheckedVipCardInfo = commodities.firstOrNull { it.checked } ?: return@setupConfirmButton
                // Quantity is forced to "1" on a copy, so the entry in commodities keeps its own
                // quantity.
                val latestCheckedVipCardInfoQuantity1 = latestCheckedVipCardInfo.copy(quantity = "1")
                // 会员开通使用虚拟货币
                viewModel.processIntent(
                    RechargeFragmentIntent.ConfirmPay(
                        paymentMethod = PaymentMethod.VirtualCurrency,
                        categoryType = CommodityCategoryType.VirtualCurrencyPayment.VIP,
                        commodityData = latestCheckedVipCardInfoQuantity1,
                    )
                )
            }
        } else {
            val supportedPaymentList = listOf(
                PaymentConfig(
                    type = PaymentMethod.Alipay,
                    logoResId = R.mipmap.ic_alipay_logo,
                    name = "支付宝",
                    desc = "支付宝随机立减",
                ),
                PaymentConfig(
                    type = PaymentMethod.WeChatPay,
                    logoResId = R.mipmap.ic_wechat_logo,
                    name = "微信",
                    desc = "",
                )
            )
            // Alipay is passed as the second argument, the initial selection.
            paymentComponent.updateSupportPayments(supportedPaymentList, supportedPaymentList[0])
            paymentComponent.setupConfirmButton("确认支付") {
                val latestCheckedVipCardInfo = commodities.firstOrNull { it.checked } ?: return@setupConfirmButton
                val latestCheckedVipCardInfoQuantity1 = latestCheckedVipCardInfo.copy(quantity = "1")
                viewModel.processIntent(
                    RechargeFragmentIntent.ConfirmPay(
                        paymentMethod = paymentComponent.getPaymentMethod()!!,
                        categoryType = CommodityCategoryType.ExternalPayment.VIP,
                        commodityData = latestCheckedVipCardInfoQuantity1,
                    )
                )
            }
        }
    }

    private fun observeData() {
        val uiStateDisp = viewModel.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = {
                    when (it) {
                        is RechargeFragmentUiState.VipStateChanged -> {
                            // An expiry time before now shows the promotional text; otherwise the
                            // tip shows the expiry formatted as yyyy-MM-dd in the default locale.
                            val isExpired = it.expiredTime.before(Date())
                            val textWithDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it.expiredTime)
                            binding.layoutVipRechargeHeader.tvVipTip.text = if (isExpired) { "开通VIP会员，畅享更多权益" } else { "VIP权益有效期至：$textWithDate" }
                        }
                        // 商品数据集改变
                        is RechargeFragmentUiState.CommodityDataSetChanged -> {
                            // The first incoming item is marked checked and becomes
                            // latestCheckPosition 0 before the list is copied, so a purchase can
                            // be confirmed without any click.
                            val firstItem = it.dataSet.firstOrNull()
                            if (firstItem != null) {
                                latestCheckPosition = 0
                                firstItem.checked = true
                            }
                            // Called before commodities is refilled.
                            paymentComponent.notifyUserSelectedCommodity()
                            commodities.clear()
                            commodities.addAll(it.dataSet)
                            // A full refresh, because the whole list was replaced.
                            adapter.notifyDataSetChanged()
                        }
                        // 调用VIP接口开通成功回调
                        RechargeFragmentUiState.PaySuccess -> {
                            // 刷新VIP状态
                            viewModel.processIntent(RechargeFragmentIntent.QueryVipState)
                        }
                        is RechargeFragmentUiState.VirtualAccountBalanceChanged -> {
                            // NOOP
                        }
                    }
                }
            )
        compositeDisposable.add(uiStateDisp)
    }

    private fun prepareVipExclusiveBenefits() {
        val userSex = UserState.getUserData()?.userInfo?.sex
        val isFemale = userSex == Gender.FEMALE.code
        // The two lists differ only in the daily gift entry, shells for female users and diamonds
        // for others.
        val vipBenefitsList = if (isFemale) {
            listOf(
                VipExclusiveBenefits(R.mipmap.ic_premium_position_display, "优先展示"),
                VipExclusiveBenefits(R.mipmap.ic_vip_tag, "尊贵标识"),
                VipExclusiveBenefits(R.mipmap.ic_free_call_once_by_day, "语音权限"),
                VipExclusiveBenefits(R.mipmap.ic_chat_background_image, "图片权限"),
                VipExclusiveBenefits(R.mipmap.ic_translate_use_times, "无限翻译"),
                VipExclusiveBenefits(R.mipmap.ic_give_shells, "每日赠送5贝壳"),
                VipExclusiveBenefits(R.mipmap.ic_who_visited_me, "谁看过我"),
                VipExclusiveBenefits(R.mipmap.ic_rename_permission, "改名权限"),
            )
        } else {
            listOf(
                VipExclusiveBenefits(R.mipmap.ic_premium_position_display, "优先展示"),
                VipExclusiveBenefits(R.mipmap.ic_vip_tag, "尊贵标识"),
                VipExclusiveBenefits(R.mipmap.ic_free_call_once_by_day, "语音权限"),
                VipExclusiveBenefits(R.mipmap.ic_chat_background_image, "图片权限"),
                VipExclusiveBenefits(R.mipmap.ic_translate_use_times, "无限翻译"),
                VipExclusiveBenefits(R.mipmap.ic_give_diamond, "每日赠送20钻石"),
                VipExclusiveBenefits(R.mipmap.ic_who_visited_me, "谁看过我"),
                VipExclusiveBenefits(R.mipmap.ic_rename_permission, "改名权限"),
            )
        }
        // A local adapter, separate from the commodity adapter field, backed by the fixed benefits
        // list.
        val adapter = MultiTypeAdapter(vipBenefitsList)
        adapter.register(VipExclusiveBenefits::class.java, VipExclusiveBenefitsViewBinder())
        // If the RecyclerView is absent, the method returns before notifying the adapter.
        binding.root.findViewById<RecyclerView>(R.id.rv_vip_exclusive_benefits)?.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            this.adapter = adapter
        } ?: return
        adapter.notifyDataSetChanged()
    }

    private fun prepareVipCard() {
        // Unchecks the previous card, checks the clicked one and refreshes both rows; clicking the
        // already checked card unchecks and rechecks it, so it stays checked.
        val vipCardViewBinder = VipCardViewBinder { position ->
            if (latestCheckPosition != -1) {
                // latestCheckPosition indexes commodities directly, so it must stay in step with
                // the list contents.
                commodities[latestCheckPosition].checked = false
                adapter.notifyItemChanged(latestCheckPosition)
            }
            commodities[position].checked = true
            latestCheckPosition = position
            adapter.notifyItemChanged(position)

            // 由VIP界面卡片点击处理支持的支付以及触发确认支付
            paymentComponent.notifyUserSelectedCommodity()
        }
        adapter.register(CommodityData::class.java, vipCardViewBinder)
        binding.root.findViewById<RecyclerView>(R.id.rv_vip_card)?.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            setHasFixedSize(true)
            // Spacing of 14dp and 4dp is converted to pixels through AutoSizeUtils, so gaps scale
            // with the adapted screen density.
            val spacing = AutoSizeUtils.dp2px(this@VIPRechargeFragment.context, 14f)
            addItemDecoration(GridSpacingItemDecoration(3, spacing, AutoSizeUtils.dp2px(this@VIPRechargeFragment.context, 4f), false))
            // The qualified this picks the fragment's commodity adapter field, not the
            // RecyclerView's own adapter property.
            this.adapter = this@VIPRechargeFragment.adapter
        } ?: return
        adapter.notifyDataSetChanged()
    }

}
