/*
 * Builds the payment section of a recharge screen. It inflates one row per payment config into a
 * container and keeps a single row selected, remembering that row's checkbox in a field. The
 * confirm button is enabled only after both a payment and a commodity have been reported. Each
 * report pushes true into its own BehaviorProcessor, and the init block subscribes to their AND
 * before any row exists. The selected checkbox's tag carries the payment type, which
 * getPaymentMethod reads back. The owner must call release to end the subscription.
 */
package com.tech.android.apps.heartline.feature.recharge

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout

import coil.load

import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.common.SpannableStringUtil
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.PaymentConfig
import com.tech.android.apps.heartline.core.model.data.PaymentMethod
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feature.recharge.databinding.ItemPaymentBinding
import com.tech.android.apps.heartline.feature.recharge.databinding.LayoutPaymentBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 *@desc: 支付控件
 */
class PaymentComponent(
        private val binding: LayoutPaymentBinding
) {

    /**
     * 当前选中的支付方式
     */
    private var latestSelectedPaymentCheckBox: CheckBox? = null

    /**
     * 通知支付状态
     */
    private val paymentProcessor = BehaviorProcessor.create<Boolean>()

    /**
     * 通知是否点击商品项
     */
    private val commodityProcessor = BehaviorProcessor.create<Boolean>()

    /**
     * 冲值按钮可用通知
     */
    private val enableConfirmDisposable: Disposable

    init {
        // combineLatest emits nothing until both processors hold a value, so the button keeps its
        // layout state until both are reported. Only true is ever pushed, so once both are set the
        // button stays enabled.
        val enableConfirmFlowable =
                Flowable.combineLatest(paymentProcessor, commodityProcessor, { a, b -> a && b })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
        //观察最终的冲值按钮
        enableConfirmDisposable = enableConfirmFlowable.subscribeBy(onError = onErrorStub,
                onNext = {
                    binding.btnConfirmPay.isEnabled = it
                })

        setupPayStatement()
    }

    /**
     * Disposes only the confirm-button subscription. The isDisposed check makes repeated calls
     * harmless.
     */
    fun release() {
        if (!enableConfirmDisposable.isDisposed) {
            enableConfirmDisposable.dispose()
        }
    }

    /**
     * 更新支付方式
     */
    fun updateSupportPayments(supportPayments: List<PaymentConfig>,defaultPayment:PaymentConfig? = null) {
        // Rows are appended to the container without removing existing children. The row binding
        // shadows the layout binding, so the outer one is reached through this.binding.
        supportPayments.forEachIndexed { index, paymentConfig ->
            val binding = ItemPaymentBinding.inflate(LayoutInflater.from(this.binding.root.context))
            //设置条目点击回调
            binding.root.onClick {
                // Tapping the row that is already selected does nothing. The user cannot clear a
                // selection, and the processor is not notified again.
                if (latestSelectedPaymentCheckBox != null) {
                    if (latestSelectedPaymentCheckBox != binding.cbPayment) {
                        latestSelectedPaymentCheckBox?.isChecked = false
                        binding.cbPayment.isChecked = true
                        latestSelectedPaymentCheckBox = binding.cbPayment
                        notifyUserSelectedPayment()
                    }
                } else {
                    // On the first tap there is no earlier checkbox to uncheck.
                    binding.cbPayment.isChecked = true
                    latestSelectedPaymentCheckBox = binding.cbPayment
                    notifyUserSelectedPayment()
                }
            }
            //设置支付方式名称
            binding.imvPaymentLogo.load(paymentConfig.logoResId)
            binding.tvPaymentName.text = paymentConfig.name
            binding.tvPaymentDesc.text = paymentConfig.desc
            //设置支付标记
            binding.cbPayment.tag = paymentConfig.type
            //设置默认的选中条目
            if (defaultPayment != null && paymentConfig == defaultPayment){
                // The default is matched with equals on PaymentConfig. Selecting it here also
                // reports a payment, so the button can enable without any tap once a commodity is
                // reported.
                binding.cbPayment.isChecked = true
                latestSelectedPaymentCheckBox = binding.cbPayment
                notifyUserSelectedPayment()
            }
            //添加条目
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Every row except the first gets a 32dp top margin, converted to pixels. For example,
            // three rows get margins of 0, 32dp and 32dp.
            if (index != 0) {
                params.topMargin = AutoSizeUtils.dp2px(this.binding.root.context, 32f)
            }
            this.binding.layoutSupportPayments.addView(binding.root, params)
        }

    }

    /**
     * 通知用户选中了某个支付方式
     */
    fun notifyUserSelectedPayment() {
        // Feeds the payment side of the AND in init.
        paymentProcessor.onNext(true)
    }

    /**
     * 通知用户选中了某个商品
     */
    fun notifyUserSelectedCommodity() {
        // Feeds the commodity side of the AND in init. The host calls it when a commodity is
        // picked.
        commodityProcessor.onNext(true)
    }

    /**
     * 设置冲值按钮文本以及点击Lambda
     */
    fun setupConfirmButton(text: String, onClickCallback: () -> Unit) {
        binding.btnConfirmPay.text = text
        // The callback only receives clicks while the combined stream keeps the button enabled.
        binding.btnConfirmPay.onClick {
            onClickCallback.invoke()
        }
    }

    /**
     * 获取支付方式
     */
    fun getPaymentMethod(): PaymentMethod? {
        // Scans the rows in order and returns the tag of the first checked checkbox. The tag was
        // set from paymentConfig.type, so the cast succeeds only if that value is a PaymentMethod.
        // Returns null if the container is empty or no row is checked.
        for(i in 0 until binding.layoutSupportPayments.childCount){
            val child = binding.layoutSupportPayments.getChildAt(i)
            if (child is ViewGroup){
                // Skips empty groups before looking up the checkbox.
                if (child.childCount > 0){
                    val cbPayment = child.findViewById<CheckBox>(R.id.cb_payment)
                    if (cbPayment.isChecked){
                        return cbPayment.tag as PaymentMethod
                    }
                }
            }
        }
        return null
    }

    /**
     * 设置充值声明引导
     */
    private fun setupPayStatement(){
        val text = "充值即代表同意《充值协议》"
        val spannable = SpannableString(text)
        // Only the bracketed agreement title becomes a coloured, clickable span inside the
        // sentence.
        SpannableStringUtil.applySpannable(spannable,"《充值协议》","#966CFC", onClickCallback = {
            val bundle = Bundle().apply {
                putString("title", "充值协议")
                putString("url", "https://recharge-portal.example/agreement/czxy1.html")
            }
            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/browser")
                .putExtra("args",bundle)
                .start()
        })
        binding.tvPayStatement.text = spannable
        // TextView delivers taps to clickable spans only with this movement method.
        binding.tvPayStatement.movementMethod = LinkMovementMethod.getInstance()
    }
}
