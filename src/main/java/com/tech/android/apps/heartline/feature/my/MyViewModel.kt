/*
 * Backs the "my" profile page by building a mixed list of header, feature and menu rows in
 * pageData and telling the view which row ranges changed through MyFragmentUiState values on
 * uiState. The view sends MyFragmentIntent values to processIntent. LoadPageData starts three
 * independent use-case queries, and each result is written into an existing row on the single
 * scheduler, followed by an ItemRangeChanged for that row's index. Row click behaviour lives in
 * lambdas stored in the items themselves, which either route through DRouter or call back into
 * this class for the feature buttons and the do-not-disturb switch. Every subscription joins
 * compositeDisposable, which onCleared clears.
 */
package com.tech.android.apps.heartline.feature.my

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.dialogs.TipDialog
import com.tech.android.apps.heartline.core.domain.GetDoNotDisturbModeStatusUseCase
import com.tech.android.apps.heartline.core.domain.GetSignInRewardDataUseCase
import com.tech.android.apps.heartline.core.domain.GetTeenModeStateUseCase
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseNewCase
import com.tech.android.apps.heartline.core.domain.PlayAudioUseCase
import com.tech.android.apps.heartline.core.domain.ReceiveVipDiamondsUseCase
import com.tech.android.apps.heartline.core.domain.UpdateDoNotDisturbModeStatusUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.AuthenticationInfo
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.MenuItem
import com.tech.android.apps.heartline.core.model.data.MenuItemType
import com.tech.android.apps.heartline.core.model.data.Payload
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.model.data.exception.NetworkApiException
import com.tech.android.apps.heartline.feature.my.model.MyFeatureData
import com.tech.android.apps.heartline.feature.my.model.MyHeaderData
import com.tech.android.apps.heartline.feature.my.model.SocialCombineData
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Date
import javax.inject.Inject

class MyViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val getUserIntroductionUseNewCase: GetUserIntroductionUseNewCase,
    private val getTeenModeStateUseCase: GetTeenModeStateUseCase,
    private val playAudioUseCase: PlayAudioUseCase,
    private val getSignInRewardDataUseCase: GetSignInRewardDataUseCase,
    private val receiveVipDiamondsUseCase: ReceiveVipDiamondsUseCase,
    private val getDoNotDisturbModeStatusUseCase: GetDoNotDisturbModeStatusUseCase,
    private val updateDoNotDisturbModeStatusUseCase: UpdateDoNotDisturbModeStatusUseCase
) : ViewModel() {

    /**
     * Replaced with a new processor on every play request and handed to PlayAudioUseCase together
     * with the callbacks.
     */
    private var cancelPlayAudioTrigger: PublishProcessor<Any>? = null
    /**
     * A BehaviorProcessor replays its latest value, so a view that subscribes after init still
     * receives the initial full-range update.
     */
    val uiState = BehaviorProcessor.create<MyFragmentUiState>()
    /**
     * Collects the playback, page-load, switch and feature-button subscriptions so that onCleared
     * can dispose of whatever is still running.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Row positions matter. The audio callbacks always target index 0, which holds the
     * MyHeaderData whenever a user is loaded. Entries are changed on the single scheduler.
     */
    val pageData = mutableListOf<Any>()

    /**
     * The menu is built synchronously so the list has rows before any query returns. Without a
     * cached user, loadMenuList returns an empty list and the emitted range is (0, 0).
     */
    init {
        pageData.addAll(loadMenuList())
        // Example: with a cached user the list has nine rows (header, feature row and seven menu
        // items), so this emits ItemRangeChanged(0, 9, null).
        uiState.onNext(MyFragmentUiState.PageDataUpdate.ItemRangeChanged(0, pageData.size, null))
    }

    override fun onCleared() {
        // Disposes every subscription still running, including playback and in-flight requests,
        // before the ViewModel goes away.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Single entry point for view events. Each intent type maps to one private handler.
     */
    fun processIntent(intent: MyFragmentIntent) {
        when (intent) {
            is MyFragmentIntent.PlayUserIntroduceAudio -> playUserIntroduceAudio(intent.url, intent.duration)
            is MyFragmentIntent.LoadPageData -> loadPageData()
        }
    }

    /**
     * Each call starts another playback subscription. The callbacks push partial updates whose
     * Bundle payload carries only the playback position, so the view can refresh the header's
     * progress without a full rebind.
     */
    private fun playUserIntroduceAudio(url: String, duration: Long) {
        cancelPlayAudioTrigger = PublishProcessor.create()
        val eventCallback = object : PlayAudioUseCase.EventCallback {
            override fun onStartPlayAudio() {}
            override fun onStopAudio() {
                // A position of -1 marks stopped playback, which keeps it apart from any real
                // progress value.
                uiState.onNext(MyFragmentUiState.PageDataUpdate.ItemRangeChanged(0, 1, Bundle().apply {
                    putLong("current_play_position", -1)
                }))
            }
            override fun onUpdatePlayingProgress(currentPosition: Long) {
                uiState.onNext(MyFragmentUiState.PageDataUpdate.ItemRangeChanged(0, 1, Bundle().apply {
                    putLong("current_play_position", currentPosition)
                }))
            }
        }
        // The result of the stream is not used, so only errors are handled, and they go to
        // onErrorStub.
        playAudioUseCase.invoke(duration, url, cancelPlayAudioTrigger, eventCallback)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub).addTo(compositeDisposable)
    }

    /**
     * The three queries run in parallel and may finish in any order. Each one finds its target row
     * by id or type when it completes, so the order does not change the result.
     */
    private fun loadPageData() {
        // firstOrError takes only the first teen-mode state, so later changes do not reach the row
        // until loadPageData runs again. If the stream completes empty, the error goes to
        // onErrorStub.
        getTeenModeStateUseCase.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.single())
            .firstOrError()
            .subscribeBy(
                onError = onErrorStub,
                onSuccess = { (isTeenModeOpened, _) ->
                    pageData.filterIsInstance<MenuItem>().firstOrNull { it.id == "teen_mode" }?.let {
                        // The description is one of two fixed strings, chosen by the teen-mode
                        // flag.
                        it.desc = SpannableString("已开启".takeIf { isTeenModeOpened } ?: "未开启")
                        // The index is looked up from the item rather than assumed, because rows
                        // are located by id and not by position.
                        val index = pageData.indexOf(it)
                        uiState.onNext(MyFragmentUiState.PageDataUpdate.ItemRangeChanged(index, 1, null))
                    }
                }).addTo(compositeDisposable)

        // The do-not-disturb state is kept in the row's payload instead of its description. The
        // dnd_mode action reads that payload back to decide which value to request next.
        getDoNotDisturbModeStatusUseCase.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.single())
            .subscribeBy(
                onError = onErrorStub,
                onSuccess = { isDndOpened ->
                    pageData.filterIsInstance<MenuItem>().firstOrNull { it.id == "dnd_mode" }?.let {
                        // The payload key and the Boolean stored here are the same ones the switch
                        // action writes after a successful update.
                        it.payload = Payload("mode_do_not_disturb", isDndOpened)
                        val index = pageData.indexOf(it)
                        uiState.onNext(MyFragmentUiState.PageDataUpdate.ItemRangeChanged(index, 1, null))
                    }
                }).addTo(compositeDisposable)

        // Uses the cached user's id, so this call needs UserState.userData to be set when
        // LoadPageData arrives.
        getUserIntroductionUseNewCase.invoke(UserState.userData!!.userInfo.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.single())
            .subscribeBy(
                onError = onErrorStub,
                onSuccess = { data ->
                    pageData.find { it is MyHeaderData }?.let { headData ->
                        val indexOfHeaderData = pageData.indexOf(headData)
                        // The header is replaced at the same index rather than moved, so it stays
                        // at position 0, where the audio callbacks expect it.
                        pageData.removeAt(indexOfHeaderData)
                        pageData.add(
                            indexOfHeaderData, MyHeaderData(
                                introduction = data, SocialCombineData(
                                    fans = data.fans,
                                    following = data.following,
                                    posts = data.posts
                                )
                            )
                        )
                        // The visit count becomes the see_me description as plain text. For
                        // example, visit 12 shows "12".
                        pageData.filterIsInstance<MenuItem>().firstOrNull { it.id == "see_me" }?.let {
                            it.desc = SpannableString(data.visit.toString())
                            val index = pageData.indexOf(it)
                            uiState.onNext(MyFragmentUiState.PageDataUpdate.ItemRangeChanged(index, 1, null))
                        }
                        // The header notification is sent after the see_me one, and both come from
                        // the same success callback.
                        uiState.onNext(
                            MyFragmentUiState.PageDataUpdate.ItemRangeChanged(
                                indexOfHeaderData,
                                1,
                                null
                            )
                        )
                    }

                    pageData.filterIsInstance<MenuItem>().firstOrNull { it.id == "real_person" }
                        ?.let {
                            // The description and action change only for a verified user.
                            // Otherwise the row keeps its routing action, but the notification
                            // below is still sent.
                            if (data.authenticationInfo.isRealPerson) {
                                it.desc = SpannableString("已认证")
                                it.action = { TipDialog.show("您已经真人认证通过了，无需再次认证") }
                            }
                            // The notification is sent whether or not the row changed, so the view
                            // rebinds it either way.
                            val index = pageData.indexOf(it)
                            uiState.onNext(MyFragmentUiState.PageDataUpdate.ItemRangeChanged(index, 1, null))
                        }
                }).addTo(compositeDisposable)
    }

    /**
     * Builds the header from cached profile fields, filling the remaining fields with nulls, zeros
     * and empty lists until getUserIntroductionUseNewCase replaces it. The feature row and the
     * menu rows follow. The user's sex decides which feature buttons are enabled.
     */
    private fun loadMenuList(): List<Any> {
        val userData = UserState.userData
        if (userData == null) return mutableListOf()
        val userInfo = userData.userInfo
        // Example: a male user gets the sign-in center and receive-diamond buttons but not income.
        // Any other sex code, including null, gets the reverse.
        val isMale = userInfo.sex == Gender.MALE.code
        // The order of rows matters: the header must come first for the audio callbacks, and menu
        // rows are later found by id.
        return mutableListOf(
            MyHeaderData(introduction = Introduction(
                userInfo.userId,
                userInfo.userApplicationId,
                userInfo.vipState,
                Date(),
                userInfo.nickname.orEmpty(),
                userInfo.avatar,
                RelationshipStatus.NO_FOLLOW,
                Gender.fromCode(userInfo.sex ?: -1) ?: Gender.UNKNOWN,
                userInfo.age ?: 0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                AuthenticationInfo(),
                0,
                "",
                emptyList(),
                emptyList(),
                null,
                emptyList(),
                0,
                0,
                0,
                0
            ), socialData = SocialCombineData(
                fans = 0,
                following = 0,
                posts = 0
            )),
            MyFeatureData(action = { viewId -> handleFeatureClick(viewId) },
                enableSignInCenter = isMale,
                enableIncome = !isMale,
                enableReceiveDiamond = isMale
            ),
            MenuItem(
                id = "see_me",
                title = context.getString(R.string.see_me),
                iconResId = R.mipmap.my_ic_see_me,
                backgroundResId = com.tech.android.apps.heartline.core.ui.R.drawable.shape_card_bg,
                updateLayoutParams = { context, layoutParams ->
                    (layoutParams as RecyclerView.LayoutParams).topMargin = AutoSizeUtils.dp2px(context, 8f)
                },
                action = {
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/social/look_me").start()
                }),
            MenuItem(
                id = "dnd_mode",
                title = context.getString(com.tech.android.apps.heartline.core.ui.R.string.dnd_mode),
                type = MenuItemType.Switch,
                iconResId = R.mipmap.ic_dnd,
                backgroundResId = com.tech.android.apps.heartline.core.ui.R.drawable.shape_card_bg,
                updateLayoutParams = { context, layoutParams ->
                    (layoutParams as RecyclerView.LayoutParams).topMargin = AutoSizeUtils.dp2px(context, 8f)
                },
                action = {
                    val isDndOpened = it.payload?.data as? Boolean ?: false
                    updateDoNotDisturbModeStatusUseCase.invoke(!isDndOpened)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.single())
                        .subscribeBy(
                            onError = onErrorStub,
                            onComplete = {
                                it.payload = Payload("mode_do_not_disturb", !isDndOpened)
                                pageData.indexOf(it).let { index ->
                                    if (index != -1)
                                        // The row's payload is updated only after the server
                                        // completes, with the inverted value. A missing or
                                        // non-Boolean payload counts as off, so the first tap
                                        // requests on. The index check skips the notification if
                                        // the row is no longer in pageData.
                                        uiState.onNext(MyFragmentUiState.PageDataUpdate.ItemRangeChanged(index, 1, null))
                                }
                            }).addTo(compositeDisposable)
                }
            ),
            MenuItem(
                id = "real_person",
                title = context.getString(com.tech.android.apps.heartline.core.ui.R.string.real_person_auth),
                iconResId = R.mipmap.ic_authentication_real_person_action,
                backgroundResId = com.tech.android.apps.heartline.core.ui.R.drawable.shape_card_bg,
                updateLayoutParams = { context, layoutParams ->
                    (layoutParams as RecyclerView.LayoutParams).topMargin = AutoSizeUtils.dp2px(context, 8f)
                },
                action = {
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/authenticate/real_person")
                        .start()
                }
            ),
            MenuItem(
                id = "teen_mode",
                title = "青少年模式",
                iconResId = R.mipmap.ic_teen_mode_action,
                backgroundResId = com.tech.android.apps.heartline.core.ui.R.drawable.shape_card_bg,
                updateLayoutParams = { context, layoutParams ->
                    (layoutParams as RecyclerView.LayoutParams).topMargin = AutoSizeUtils.dp2px(context, 8f)
                },
                action = {
                    DRouter.build("/dynamic/handler/navigation").putExtra("uri", "yk://router/settings/teen_mode")
                        .putExtra("args", Bundle().apply { putString("mode", "home") })
                        .start()
                }),
            MenuItem(
                title = context.getString(R.string.settings),
                backgroundResId = R.drawable.shape_item_my_menu_top_bg,
                updateLayoutParams = { context, layoutParams ->
                    (layoutParams as RecyclerView.LayoutParams).topMargin = AutoSizeUtils.dp2px(context, 8f)
                },
                iconResId = R.mipmap.ic_settings_action,
                action = {
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/settings").start()
                }
            ),
            MenuItem(
                title = context.getString(R.string.online_service),
                backgroundResId = R.drawable.shape_item_my_menu_middle_bg,
                iconResId = R.mipmap.ic_help_and_feedback_action,
                action = {
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/browser")
                        .putExtra("args", Bundle().apply {
                            // The browser route receives its page title and address through the
                            // args Bundle rather than as separate extras.
                            putString("title", "在线客服")
                            putString("url", "https://service.example/help/index.html")
                        }).start()
                }
            ),
            MenuItem(
                title = "用户反馈",
                backgroundResId = R.drawable.shape_item_my_menu_middle_bg,
                iconResId = R.mipmap.ic_help_and_feedback_action,
                action = {
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/feedback")
                        .putExtra("args", Bundle()).start()
                }
            )
        )
    }

    /**
     * Called from MyFeatureData's action with the clicked view id. An id that matches no branch
     * does nothing.
     */
    private fun handleFeatureClick(viewId: Int) {
        when (viewId) {
            // Opens the recharge screen on its "vip" tab. The recharge branch further down uses
            // the same route with the "normal" tab.
            R.id.imv_vip -> {
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/account/recharge")
                    .putExtra("args", Bundle().apply { putString("tab", "vip") }).start()
            }

            // Fetches the reward data first and opens the sign-in dialog only after that succeeds,
            // passing the result as the "data" extra. On failure no dialog appears.
            R.id.imv_sign_in_center -> {
                getSignInRewardDataUseCase.invoke()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                        onError = onErrorStub,
                        onSuccess = {
                            DRouter.build("/dynamic/handler/home_activity/show_dialog")
                                .putExtra("target", "sign_in_award")
                                .putExtra("data", it).start()
                        }).addTo(compositeDisposable)
            }

            // The income page title comes from a string resource, unlike the fixed title used for
            // the online service page.
            R.id.imv_income -> {
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/browser")
                    .putExtra("args", Bundle().apply {
                        putString("title", context.getString(R.string.income))
                        putString("url", "https://withdraw.service.example/app/android/withdraw/index.html")
                    }).start()
            }

            // Completion shows the Success tip. Failures are sorted by type and code before
            // falling back to onErrorStub.
            R.id.imv_receive_diamond -> {
                receiveVipDiamondsUseCase.invoke()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                        onError = { throwable ->
                            when {
                                // Known server codes get their own tip dialog, anything else goes to the stub
                                throwable is NetworkApiException -> {
                                    // Only NetworkApiException carries a code. Any other throwable
                                    // goes straight to the outer else branch.
                                    when (throwable.code) {
                                        // Code 1217004 maps to the NotVipUser tip, and the next
                                        // branch maps 1217005 to AlreadyReceivedToday. Any other
                                        // code reaches onErrorStub.
                                        1217004L -> ReceiveVipDiamondsTipDialog(
                                            ReceiveVipDiamondsTip.NotVipUser
                                        ).show()

                                        1217005L -> ReceiveVipDiamondsTipDialog(
                                            ReceiveVipDiamondsTip.AlreadyReceivedToday
                                        ).show()

                                        else -> onErrorStub(throwable)
                                    }
                                }

                                else -> onErrorStub(throwable)
                            }
                        },
                        onComplete = {
                            ReceiveVipDiamondsTipDialog(ReceiveVipDiamondsTip.Success).show()
                        }).addTo(compositeDisposable)
            }

            // Uses the same recharge route as the VIP button, but asks for the "normal" tab.
            R.id.imv_recharge -> {
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/account/recharge")
                    .putExtra("args", Bundle().apply { putString("tab", "normal") }).start()
            }
        }
    }

}
