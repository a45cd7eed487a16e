/*
 * The view model behind a recharge screen: it maps each RechargeFragmentIntent to RxJava work
 * subscribed and observed on the io scheduler and reports outcomes as RechargeFragmentUiState
 * values through uiState. A purchase takes one of two routes. An ExternalPayment commodity creates
 * a prepay order, hands it to the WeChat or Alipay payment and, on a success callback, queries the
 * order result. A VirtualCurrencyPayment commodity activates a VIP subscription directly. The
 * pending payResultCallback is shared between handleBuyVirtual and the HandlePayResult intent, so
 * a pay flow must be started before its result intent arrives.
 */
package com.tech.android.apps.heartline.feature.recharge

import androidx.lifecycle.ViewModel
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tech.android.apps.heartline.core.domain.ActivateVipMemberSubscriptionUseCase
import com.tech.android.apps.heartline.core.domain.CreatePrePayOrderUseCase
import com.tech.android.apps.heartline.core.domain.GetCommoditiesUseCase
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseCase
import com.tech.android.apps.heartline.core.domain.GetVipMemberSubscriptionPlansUseCase
import com.tech.android.apps.heartline.core.domain.QueryPayOrderResultUseCase
import com.tech.android.apps.heartline.core.domain.QueryVirtualAccountBalanceUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.CommodityCategoryType
import com.tech.android.apps.heartline.core.model.data.CommodityData
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.PayOrder
import com.tech.android.apps.heartline.core.model.data.PayResult
import com.tech.android.apps.heartline.core.model.data.PaymentMethod
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.pay.PayKit
import com.tech.android.apps.heartline.feature.alipay.AlipayOrderData
import com.tech.android.apps.heartline.feature.wechat.AlipayHelper
import com.tech.android.apps.heartline.feature.wechat.WeChatHelper
import com.tech.android.apps.heartline.feature.wechat.WeChatPayOrderData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class RechargeViewModel @Inject constructor(
    private val weChatHelper: WeChatHelper,
    private val alipayHelper: AlipayHelper,
    private val createPrePayOrderUseCase: CreatePrePayOrderUseCase,
    private val getCommoditiesUseCase: GetCommoditiesUseCase,
    private val queryVirtualAccountBalanceUseCase: QueryVirtualAccountBalanceUseCase,
    private val getUserIntroductionUseCase: GetUserIntroductionUseCase,
    private val queryPayOrderResultUseCase: QueryPayOrderResultUseCase,
    private val getVipMemberSubscriptionPlansUseCase: GetVipMemberSubscriptionPlansUseCase,
    private val activateVipMemberSubscriptionUseCase: ActivateVipMemberSubscriptionUseCase
) : ViewModel() {

    /**
     * A PublishProcessor keeps no history: states emitted before the screen subscribes, or while
     * it is unsubscribed, are lost and not replayed later.
     */
    val uiState: PublishProcessor<RechargeFragmentUiState> = PublishProcessor.create()

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Holds the callback of the payment in progress. It is set just before payment.pay, and each
     * of its three methods resets it to null. While it is null, HandlePayResult intents are
     * ignored.
     */
    private var payResultCallback: PayKit.Payment.PayResultCallback? = null

    override fun onCleared() {
        // clear() disposes every running subscription but leaves the composite usable, and nulling
        // the callback drops the object that captures this view model.
        payResultCallback = null
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: RechargeFragmentIntent) {
        when (intent) {
            is RechargeFragmentIntent.LoadCommodities -> loadCommoditiesDataSet(intent.categoryType)
            is RechargeFragmentIntent.PreparePayContext -> {
                // Alipay receives the activity only through a WeakReference, so the helper does
                // not keep the activity reachable.
                weChatHelper.preparePayContext()
                alipayHelper.preparePayContext(WeakReference(intent.activity))
            }
            is RechargeFragmentIntent.ConfirmPay -> processConfirmPay(
                intent.paymentMethod, intent.categoryType, intent.commodityData
            )
            is RechargeFragmentIntent.QueryVirtualAccountBalance -> queryVirtualAccountBalance()
            is RechargeFragmentIntent.QueryVipState -> queryVipState()
            is RechargeFragmentIntent.HandlePayResult -> payResultCallback?.run {
                // The result is routed into the pending callback; a null error message becomes an
                // empty string before it reaches onPayError.
                val payResult = intent.result
                when (payResult) {
                    is PayResult.Cancel -> onPayCanceled()
                    is PayResult.Error -> onPayError(payResult.reason, payResult.message ?: "")
                    is PayResult.Success -> onPaySuccess()
                }
            }
        }
    }

    /**
     * The when is the function's result, so each category type must map to one purchase route.
     */
    private fun processConfirmPay(
        paymentMethod: PaymentMethod, categoryType: CommodityCategoryType, commodity: CommodityData
    ) = when (categoryType) {
        is CommodityCategoryType.ExternalPayment -> handleBuyVirtual(paymentMethod, commodity)
        is CommodityCategoryType.VirtualCurrencyPayment -> handleActivateVipMemberSubscription(
            commodity
        )
    }

    private fun loadCommoditiesDataSet(categoryType: CommodityCategoryType) {
        // Evaluates to false when no user data is cached, because the null-safe chain yields null,
        // which never equals the female code.
        val isFemale = UserState.userData?.userInfo?.sex == Gender.FEMALE.code

        // Only female users get VIP subscription plans paid with virtual currency
        val single: Single<List<CommodityData>> = if (
            isFemale && categoryType is CommodityCategoryType.VirtualCurrencyPayment
        ) {
            getVipMemberSubscriptionPlansUseCase.invoke()
        } else if (categoryType is CommodityCategoryType.ExternalPayment) {
            getCommoditiesUseCase.invoke(categoryType)
        } else {
            // For example, a user who is not female and asks for VirtualCurrencyPayment reaches
            // this branch, so nothing is loaded and no state is emitted.
            return
        }
        // Failures go to onErrorStub, so the screen gets no state for a failed load.
        val disposable = single
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub) { data ->
                emitUiState(
                    RechargeFragmentUiState.CommodityDataSetChanged(categoryType, data)
                )
            }
        compositeDisposable.add(disposable)
    }

    private fun queryVirtualAccountBalance() {
        val disposable = queryVirtualAccountBalanceUseCase.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub) {
                emitUiState(RechargeFragmentUiState.VirtualAccountBalanceChanged(it))
            }
        compositeDisposable.add(disposable)
    }

    private fun queryVipState() {
        // Without cached user data, the lookup is made with an empty id.
        val userId = UserState.userData?.userInfo?.userId ?: ""
        val disposable = getUserIntroductionUseCase.invoke(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub) {
                emitUiState(RechargeFragmentUiState.VipStateChanged(it.vipState, it.vipExpirationDate))

                // Copies the cached user info with the fresh vipState and writes it back through
                // UserState.updateUserData, so other readers of the cache see the new state.
                val newUserInfo = UserState.userData?.userInfo?.copy(vipState = it.vipState)
                UserState.userData?.copy(userInfo = newUserInfo!!)?.let { data ->
                    UserState.updateUserData(data)
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Runs after the payment SDK reports success. PaySuccess is emitted only when this order query
     * succeeds; a failed query goes to onErrorStub and emits nothing.
     */
    internal fun queryPayOrderResult(orderId: String) {
        val disposable = queryPayOrderResultUseCase.invoke(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub) {
                TipDialog.show("购买成功", WaitDialog.TYPE.SUCCESS)
                emitUiState(RechargeFragmentUiState.PaySuccess)
            }
        compositeDisposable.add(disposable)
    }

    private fun handleBuyVirtual(paymentMethod: PaymentMethod, commodity: CommodityData) {
        val disposable = createPrePayOrderUseCase.invoke(paymentMethod, commodity)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onErrorStub) {
                // Only WeChat Pay and Alipay have a payment here; for any other method the prepay
                // order is still created, but the flow stops without feedback.
                val payment = when (paymentMethod) {
                    PaymentMethod.WeChatPay -> weChatHelper.obtainPayment()
                    PaymentMethod.Alipay -> alipayHelper.obtainPayment()
                    else -> return@subscribeBy
                }
                // The order payload is parsed from the prepay response for the chosen method. A
                // parse exception shows its message in an error tip and ends the flow before any
                // payment starts.
                val payOrderData: PayOrder = try {
                    when (paymentMethod) {
                        PaymentMethod.WeChatPay -> WeChatPayOrderData.create(it)
                        PaymentMethod.Alipay -> AlipayOrderData.create(it)
                        else -> return@subscribeBy
                    }
                } catch (e: Exception) {
                    TipDialog.show(e.localizedMessage, WaitDialog.TYPE.ERROR)
                    return@subscribeBy
                }

                // Each method first clears payResultCallback, so one SDK result is handled once.
                // Only success goes on to query the order; a cancel only logs, and an error shows
                // a failure tip.
                val resultCallback = object : PayKit.Payment.PayResultCallback {
                    override fun onPaySuccess() {
                        payResultCallback = null
                        Timber.d("${paymentMethod.name} pay success.")
                        queryPayOrderResult(payOrderData.orderId)
                    }

                    override fun onPayCanceled() {
                        payResultCallback = null
                        Timber.d("${paymentMethod.name} pay canceled.")
                    }

                    override fun onPayError(tag: String, errorMsg: String) {
                        payResultCallback = null
                        Timber.d("${paymentMethod.name} pay error: $tag, $errorMsg")
                        TipDialog.show("购买失败")
                    }
                }

                // Stored before pay() is called, so a result that comes back as a HandlePayResult
                // intent finds the callback already in place.
                this@RechargeViewModel.payResultCallback = resultCallback
                payment.pay(payOrderData, resultCallback)
            }
        compositeDisposable.add(disposable)
    }

    /**
     * The virtual currency route skips external payment and order queries; a successful activation
     * shows the same success tip and emits PaySuccess, as the external route does.
     */
    private fun handleActivateVipMemberSubscription(commodity: CommodityData) {
        val disposable = activateVipMemberSubscriptionUseCase.invoke(commodity)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub) {
                TipDialog.show("购买成功", WaitDialog.TYPE.SUCCESS)
                emitUiState(RechargeFragmentUiState.PaySuccess)
            }
        compositeDisposable.add(disposable)
    }

    private fun emitUiState(state: RechargeFragmentUiState) {
        // Results arrive on io threads, possibly at the same time, and a processor's onNext must
        // not be called concurrently, so the calls are serialized on uiState.
        synchronized(uiState) { uiState.onNext(state) }
    }
}
