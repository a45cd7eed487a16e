/*
 * Builds the settings screen's menu as a list of MenuItem rows followed by one ButtonItem, and
 * pushes it to the screen through uiState. The list is sent once, on a short timer after the
 * ViewModel is created, and again each time the screen sends LoadSettingsMenu. Row taps either
 * route through DRouter handlers or act in place. Logging out takes two steps: the button only
 * asks the screen to show a dialog, and the screen's UserConfirmLogout intent is what starts the
 * logout handler.
 */
package com.tech.android.apps.heartline.feature.my

import android.os.Bundle
import android.content.Context
import android.text.SpannableString
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tech.android.apps.heartline.core.common.ext.getMetaData
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.ButtonItem
import com.tech.android.apps.heartline.core.model.data.MenuItem
import com.tech.android.apps.heartline.core.model.data.cache.AppState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Hot stream of screen states that carries both list updates and the logout dialog request; a
     * PublishProcessor keeps no last value, so a subscriber sees only what is emitted after it
     * subscribes.
     */
    val uiState: PublishProcessor<SettingsFragmentUiState> = PublishProcessor.create()

    /**
     * Holds the init timer subscription, so onCleared can dispose it if the ViewModel is cleared
     * before the timer fires.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // The 100 ms delay gives the screen time to subscribe before the first list emission, and
        // the list is built off the main thread. A recreated screen asks again with LoadSettingsMenu.
        val timer = Flowable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

        // Flowable.timer emits a single item, so this path builds and sends the list exactly once;
        // failures go to the shared onErrorStub handler.
        compositeDisposable += timer.subscribeBy(
            onError = onErrorStub,
            onNext = {
                val settingsList = loadSettingsMenuItemList()

                uiState.onNext(SettingsFragmentUiState.SettingDataSetChanged(settingsList))
            }
        )
    }

    override fun onCleared() {
        // Disposes the pending timer, so a list build cannot start after the ViewModel is gone.
        compositeDisposable.clear()

        super.onCleared()
    }

    /**
     * LoadSettingsMenu builds and emits the list synchronously on whatever thread calls this,
     * unlike the timer path in init. UserConfirmLogout is the confirmed half of the logout flow
     * started by the logout button.
     */
    fun processIntent(intent: SettingsFragmentIntent) = when (intent) {
        SettingsFragmentIntent.UserConfirmLogout -> DRouter.build("/dynamic/handler/logout").start()
        SettingsFragmentIntent.LoadSettingsMenu ->
            uiState.onNext(SettingsFragmentUiState.SettingDataSetChanged(loadSettingsMenuItemList()))
    }

    /**
     * 设置菜单列表
     */
    private fun loadSettingsMenuItemList(): MutableList<Any> {
        // Only this row and the password row set updateLayoutParams, giving each an 8 dp top
        // margin converted by AutoSizeUtils; the cast requires the row's params to be
        // RecyclerView.LayoutParams.
        val itemMyVoice = MenuItem(
            title = context.getString(R.string.setup_my_voice),
            backgroundResId = R.drawable.shape_item_my_menu_middle_bg,
            updateLayoutParams = { c, lp -> (lp as RecyclerView.LayoutParams).topMargin = AutoSizeUtils.dp2px(c, 8F) },
            action = {
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/settings/my_voice")
                    .start()
            }
        )

        // This is the only row given an id, and the EDITION check at the end of the list uses that
        // id to find and drop it.
        val itemModifyPassword = MenuItem(
            id = "modify_password",
            title = "修改密码",
            backgroundResId = R.drawable.shape_item_my_menu_middle_bg,
            updateLayoutParams = { c, lp -> (lp as RecyclerView.LayoutParams).topMargin = AutoSizeUtils.dp2px(c, 8F) },
            action = {
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/settings/modify_password")
                    .start()
            },
        )

        // Both legal rows open the browser route and pass a Bundle with the page title and address
        // as the args extra.
        val itemPrivacyPolicy = MenuItem(
            title = "隐私政策",
            backgroundResId = R.drawable.shape_item_my_menu_middle_bg,
            action = {
                val args = Bundle().apply {
                    putString("title", "隐私政策")
                    putString("url", "https://app.example/agreement/index6.html")
                }
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/browser")
                    .putExtra("args", args)
                    .start()
            }
        )

        val itemTermsOfService = MenuItem(
            title = "服务条款",
            backgroundResId = R.drawable.shape_item_my_menu_middle_bg,
            action = {
                val args = Bundle().apply {
                    putString("title", "服务条款")
                    putString("url", "https://app.example/agreement/index7.html")
                }
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/browser")
                    .putExtra("args", args)
                    .start()
            }
        )

        val itemAbout = MenuItem(
            title = "关于我们",
            backgroundResId = R.drawable.shape_item_my_menu_middle_bg,
            action = {
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/about_us")
                    .start()
            }
        )

        // Clears the memory and disk caches of Coil's shared image loader. Either cache may be
        // null, and the ?. calls then skip it before the success tip is shown.
        val itemClearCache = MenuItem(
            title = "清除缓存",
            backgroundResId = R.drawable.shape_item_my_menu_middle_bg,
            action = {
                val imageLoader = Coil.imageLoader(context)

                imageLoader.memoryCache?.clear()
                imageLoader.diskCache?.clear()
                TipDialog.show("已清除缓存", WaitDialog.TYPE.SUCCESS)
            }
        )

        val itemLogoutAccount = MenuItem(
            title = "账号注销",
            backgroundResId = R.drawable.shape_item_my_menu_middle_bg,
            action = {
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", "yk://router/settings/cancel_account")
                    .start()
            }
        )

        // The subtitle shows the app version from AppState; for example, versionName 2.1.0 with
        // versionCode 21 gives v2.1.0(Build Code 21).
        val itemVersion = MenuItem(
            title = "检查更新",
            desc = SpannableString("v${AppState.versionName}(Build Code ${AppState.versionCode})"),
            backgroundResId = R.drawable.shape_item_my_menu_middle_bg,
            action = {
                DRouter.build("/dynamic/handler/check_version_updates_new").start()
            }
        )

        // Emits ShowLogoutOperationDialog instead of logging out, leaving the user's confirmation
        // to come back as UserConfirmLogout.
        val itemLogout = ButtonItem(
            title = "退出登录",
            action = { uiState.onNext(SettingsFragmentUiState.ShowLogoutOperationDialog) }
        )

        // The order of the += lines is the on-screen row order, with the logout button last.
        return mutableListOf<Any>().apply {
            this += itemMyVoice

            this += itemModifyPassword

            this += itemPrivacyPolicy

            this += itemTermsOfService

            this += itemAbout

            this += itemClearCache

            this += itemLogoutAccount

            this += itemVersion

            this += itemLogout

            // When the EDITION value from getMetaData equals default, the modify_password row is
            // removed after the list is built; firstOrNull makes this do nothing if the row is
            // absent.
            if (context.getMetaData("EDITION") == "default") {
                firstOrNull { it is MenuItem && it.id == "modify_password" }?.let { remove(it) }
            }
        }
    }
}
