/*
 * Shows a bottom-aligned, cancelable dialog that lists gifts in a four-column grid inside a
 * one-tab pager, displays the user's virtual currency balance, and sends the checked gift to a
 * target user. The use cases are fetched from the Hilt singleton component in init. The views are
 * wired in prepareView only when the dialog binds its custom view. show() creates a fresh
 * CompositeDisposable and starts the gift and balance loads, and dismiss() drops the callback and
 * clears those subscriptions. The selection lives in two places that must stay in step: each
 * Gift's checked flag and selectedGiftIndex.
 */
package com.tech.android.apps.heartline.feature.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.tech.android.apps.heartline.core.domain.GetGiftsUseCase
import com.tech.android.apps.heartline.core.domain.GiveSomeoneGiftUseCase
import com.tech.android.apps.heartline.core.domain.QueryVirtualAccountBalanceUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.CategoryTab
import com.tech.android.apps.heartline.core.model.data.Gift
import com.tech.android.apps.heartline.core.ui.binder.SampleRecyclerViewModel
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.feature.gift.databinding.LayoutGiftDialogBinding
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import me.jessyan.autosize.utils.AutoSizeUtils

class GiftDialog : CustomDialog() {

    /**
     * UseCase部分
     */
    private lateinit var getGiftsUseCase: GetGiftsUseCase
    private lateinit var giveSomeoneGiftUseCase: GiveSomeoneGiftUseCase
    private lateinit var queryVirtualAccountBalanceUseCase: QueryVirtualAccountBalanceUseCase

    /**
     * Rx部分
     */
    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Gift Domain
     */
    private val giftDataSet = mutableListOf<Gift>()
    /**
     * Index into giftDataSet of the gift last marked checked, or -1 when none is. The click
     * handler uses it to uncheck the previous gift before checking the new one.
     */
    private var selectedGiftIndex: Int = -1

    /**
     * 送礼上下文
     */
    private var targetUserId: String? = null
    /**
     * Set by setUpGiveGiftContext and nulled in dismiss, so a dialog reused after dismissal
     * reports no success until the context is set again.
     */
    private var giveGiftCallback: GiveGiftCallback? = null

    /**
     * 礼物弹窗View部分
     */
    private val binding = LayoutGiftDialogBinding.inflate(
        LayoutInflater.from(getOwnActivity()),
        FrameLayout(BaseDialog.getTopActivity()),
        false
    )
    /**
     * The adapter wraps giftDataSet itself, so loads must mutate this list in place and notify the
     * adapter rather than replace the list.
     */
    private val adapter = MultiTypeAdapter(giftDataSet)

    init {
        // This runs before the custom view is set, so the use cases already exist when show()
        // starts any load.
        injectDependencies()

        align = CustomDialog.ALIGN.BOTTOM
        cancelable = true
        setCustomView(object : OnBindView<CustomDialog>(binding.root) {
            override fun onBind(dialog: CustomDialog, v: View) {
                // View wiring happens when the dialog binds the custom view, not at construction.
                this@GiftDialog.prepareView()
            }
        })
    }

    private fun prepareView() {
        binding.btnRecharge.onClick {
            val args = Bundle().apply {
                putString("tab", "normal")
            }
            // Opens the recharge screen on its "normal" tab through the router, then closes the
            // dialog.
            DRouter.build("/dynamic/handler/navigation")
                .putExtra("uri", "yk://router/account/recharge")
                .putExtra("args", args)
                .start()
            dismiss()
        }
        binding.btnGiveGift.onClick {
            // Nothing is sent unless setUpGiveGiftContext supplied a user and some gift is
            // checked. The gift is found by its checked flag, not by selectedGiftIndex.
            val userId = targetUserId ?: return@onClick
            val gift = giftDataSet.firstOrNull { it.checked } ?: return@onClick

            doGiveGift(userId, gift)
        }
        // Example: with gift 2 selected, clicking gift 5 rebinds item 2 as unchecked and item 5 as
        // checked, sets selectedGiftIndex to 5, and enables the send button.
        adapter.register(Gift::class.java, GiftItemViewBinder {
            if (selectedGiftIndex != -1) {
                giftDataSet[selectedGiftIndex].also {
                    if (it.checked) {
                        it.checked = false
                        // This payload string must match the one GiftItemViewBinder checks, so
                        // only the background is refreshed and the icon is not reloaded.
                        adapter.notifyItemChanged(selectedGiftIndex, "checked_status_update")
                    }
                }
            }
            giftDataSet[it].checked = true
            adapter.notifyItemChanged(it, "checked_status_update")
            selectedGiftIndex = it
            binding.btnGiveGift.isEnabled = true
        })
        // The single gift page is a four-column grid with 2dp spacing and no outer edge spacing.
        val page = SampleRecyclerViewModel(adapter) {
            it.setHasFixedSize(true)
            it.layoutManager = GridLayoutManager(getOwnActivity(), 4)
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    AutoSizeUtils.dp2px(getOwnActivity(), 2f),
                    false
                )
            )
        }
        // There is one tab, and it starts checked.
        val pages = listOf(
            CategoryTab("礼物", page, true)
        )
        val tabAdapter = MultiTypeAdapter(pages)
        // Tapping a tab scrolls the pager, and the page listener below then updates which tab is
        // checked.
        tabAdapter.register(CategoryTab::class.java, GiftTabViewBinder {
            binding.viewPager.setCurrentItem(it, true)
        })
        binding.rvGiftTab.layoutManager = LinearLayoutManager(getOwnActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvGiftTab.adapter = tabAdapter
        val pagesAdapter = GiftPagerAdapter(getApplicationContext(), pages.map { it.value })
        binding.viewPager.adapter = pagesAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Exactly one tab, the one at the selected position, ends up checked, and every
                // tab is redrawn so the old one loses its highlight.
                pages.forEachIndexed { index, categoryTab ->
                    categoryTab.check = index == position
                }
                tabAdapter.notifyItemRangeChanged(0, pages.size)
            }

        })
    }

    override fun show(): CustomDialog {
        // A new container is made on each show because dismiss clears the old one. Both loads
        // start before the dialog appears.
        this.compositeDisposable = CompositeDisposable()
        loadGiftDataSet()
        loadVirtualAccountBalance()
        return super.show()
    }

    override fun dismiss() {
        this.giveGiftCallback = null
        // Disposes pending loads and sends so their callbacks do not touch the views or caller
        // after dismissal.
        compositeDisposable.clear()
        super.dismiss()
    }

    /**
     * Returns this so the call can be chained with show().
     */
    fun setUpGiveGiftContext(userId: String, callback: GiveGiftCallback): GiftDialog {
        this.targetUserId = userId
        this.giveGiftCallback = callback
        return this
    }

    private fun injectDependencies() {
        EntryPointAccessors.fromApplication(
            getOwnActivity().applicationContext,
            GiftDialogEntryPoint::class.java
        ).also { entryPoint ->
            getGiftsUseCase = entryPoint.getGiftsUseCase()
            giveSomeoneGiftUseCase = entryPoint.giveSomeoneGiftUseCase()
            queryVirtualAccountBalanceUseCase = entryPoint.getQueryVirtualAccountBalanceUseCase()
        }
    }

    /**
     * On a non-empty result, the first gift is pre-checked and selected and the send button is
     * enabled. An empty result leaves the previous list and selection untouched.
     */
    private fun loadGiftDataSet() {
        val disposable =
            getGiftsUseCase().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onErrorStub) { gifts ->
                    if (gifts.isNotEmpty()) {
                        gifts.first().also {
                            it.checked = true
                            selectedGiftIndex = 0
                            binding.btnGiveGift.isEnabled = true
                        }
                        giftDataSet.clear()
                        giftDataSet.addAll(gifts)
                        adapter.notifyDataSetChanged()
                    }
                }
        compositeDisposable.add(disposable)
    }

    /**
     * Shows the balance as its toString() text once the query emits on the main thread.
     */
    private fun loadVirtualAccountBalance() {
        val disposable =
            queryVirtualAccountBalanceUseCase.invoke().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onErrorStub) { balance ->
                    binding.tvVirtualCurrencyBalance.text = balance.toString()
                }
        compositeDisposable.add(disposable)
    }

    /**
     * Sends a quantity of 1. When the send completes, the balance reload starts before the switch
     * to the main thread, and then the callback receives the gift and the count 1.
     */
    private fun doGiveGift(userId: String, gift: Gift) {
        val disposable =
            giveSomeoneGiftUseCase.invoke(userId, gift, 1)
                .subscribeOn(Schedulers.io())
                .doOnComplete {
                    loadVirtualAccountBalance()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onErrorStub) { giveGiftCallback?.onSuccess(gift, 1) }
        compositeDisposable.add(disposable)
    }

}
