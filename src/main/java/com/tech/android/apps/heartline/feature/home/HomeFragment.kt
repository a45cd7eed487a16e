/*
 * Hosts the home screen: a ViewPager2 of four tab fragments, driven by NavigatorComponent, plus a
 * chain of startup dialogs. After the view is created, it checks for a new version. When that
 * check ends without an update being shown, or the updater's buttons continue the chain, it asks
 * once for notification permission. It then routes to its own show_dialog handler, which shows the
 * daily fate-girls dialog or routes on to the ad route. DRouter handlers registered in onCreate
 * let other code switch tabs, show dialogs, log out or re-run the update check. View model states
 * arrive on the main thread and drive the dialogs and unread badges.
 */
package com.tech.android.apps.heartline.feature.home

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.manager.DownloadManager
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Request
import com.didi.drouter.store.RouterKey
import com.tech.android.apps.heartline.core.common.AppConfig
import com.tech.android.apps.heartline.core.common.NotificationUtil
import com.tech.android.apps.heartline.core.common.SPUtils
import com.tech.android.apps.heartline.core.common.TimeUtils
import com.tech.android.apps.heartline.core.common.Utils
import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.LogoutReason
import com.tech.android.apps.heartline.core.model.data.SignInRewardData
import com.tech.android.apps.heartline.core.network.http.HttpUtils
import com.tech.android.apps.heartline.core.network.http.XCallBack
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import com.tech.android.apps.heartline.core.network.retrofit.converter.utils.GsonUtils
import com.tech.android.apps.heartline.core.ui.FragmentVisibilityListener
import com.tech.android.apps.heartline.core.ui.ViewPagerAdapter
import com.tech.android.apps.heartline.core.ui.view.DialogUtils
import com.tech.android.apps.heartline.feature.foryou.ForYouFragment
import com.tech.android.apps.heartline.feature.home.bean.HomeAdBean
import com.tech.android.apps.heartline.feature.home.bean.UpdateVersionBean
import com.tech.android.apps.heartline.feature.home.bean.UpdateVersionDataBean
import com.tech.android.apps.heartline.feature.home.databinding.FragmentHomeBinding
import com.tech.android.apps.heartline.feature.home.dialog.HomeAdDialog
import com.tech.android.apps.heartline.feature.home.dialog.SignInRewardDialog
import com.tech.android.apps.heartline.feature.home.dialog.TodayFateGirlDialogBuilder
import com.tech.android.apps.heartline.feature.interesting.InterestingFragment
import com.tech.android.apps.heartline.feature.messages.MessagesFragment
import com.tech.android.apps.heartline.feature.my.MyFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

  /**
   * tabKeys and fragments are index-aligned: pager position i shows fragments[i] and is named
   * tabKeys[i], and both switchFragment and onPageSelected translate through this list.
   */
  private lateinit var tabKeys: List<String>
  private lateinit var fragments: List<Fragment>
  private lateinit var viewPagerAdapter: ViewPagerAdapter
  /**
   * Assigned only when the permission prompt is built; the button lambdas reach the dialog through
   * this field so they can dismiss it.
   */
  private lateinit var notificationDialog: DialogUtils

  private val viewModel: HomeActivityViewModel by viewModels()

  @Inject
  lateinit var getIMUserInfoUseCase: GetIMUserInfoUseCase

  private val binding: FragmentHomeBinding by viewBinding(CreateMethod.INFLATE)
  /**
   * Holds the uiState subscription and is cleared in onDestroyView, so a recreated view subscribes
   * afresh instead of stacking observers.
   */
  private val compositeDisposable = CompositeDisposable()

  /**
   * Created in prepareView; onDestroyView and onSaveInstanceState check isInitialized because they
   * can run before it exists.
   */
  private lateinit var navigatorComponent: NavigatorComponent
  private lateinit var todayFateGirlsDialog: TodayFateGirlDialogBuilder
  private lateinit var signInRewardDialog: SignInRewardDialog


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Built once per fragment instance in onCreate rather than per view, so the same page
    // fragments are reused when the view is recreated; the order must match tabKeys.
    fragments = listOf(
            ForYouFragment(),
            InterestingFragment(),
            MessagesFragment(),
            MyFragment()
    )

    tabKeys = listOf(
            "for_you",
            "interesting",
            "messages",
            "my"
    )

    // Each route is registered with this fragment's lifecycle, so its handler is tied to the
    // fragment rather than kept globally.
    RouterKey.build("/dynamic/handler/home_activity/switch_tab").also { routerKey ->
      routerKey.setLifecycle(lifecycle)
      // Ignores any request parameters and always jumps to the "interesting" tab.
      DRouter.register(routerKey) { _, _ -> switchFragment("interesting") }
    }

    RouterKey.build("/dynamic/handler/home_activity/show_dialog").also { routerKey ->
      routerKey.setLifecycle(lifecycle)
      DRouter.register(routerKey) { request, _ ->
        requireActivity().runOnUiThread {
          handleShowDialog(request)
        }
      }
    }

    RouterKey.build("/dynamic/handler/logout").also { routerKey ->
      routerKey.setLifecycle(lifecycle)
      // handleLogout does its own main-thread hop for the toast, so it is called directly here.
      DRouter.register(routerKey) { request, _ -> handleLogout(request) }
    }

    RouterKey.build("/dynamic/handler/check_version_updates").also { routerKey ->
      routerKey.setLifecycle(lifecycle)
      DRouter.register(routerKey) { _, _ ->
      }
    }

    RouterKey.build("/dynamic/handler/check_version_updates_new").also { routerKey ->
      routerKey.setLifecycle(lifecycle)
      DRouter.register(routerKey) { _, _ ->
      flag = false
      checkUpdate(false)
    } }
  }


  /**
   * Once-only guard for checkUpdate; only the check_version_updates_new handler resets it, so a
   * later automatic call, for example after the view is recreated, is skipped.
   */
  private var flag = false

  /**
   * Tab restored from saved state; prepareView prefers it over the "tab" argument.
   */
  private var savedTab: String? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Read before prepareView, because prepareView chooses the starting tab from this value.
    savedTab = savedInstanceState?.getString("tab")
    prepareView()
    observeData()
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Pads the root's bottom by the system-bar inset so the navigator sits above the bars. The
    // listener removes itself after the first dispatch, so the padding is set once per view and
    // later inset changes are not applied.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      v.setPadding(0, 0, 0, systemBars.bottom)
      ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
      insets
    }

    viewModel.processIntent(HomeFragmentIntent.ViewCreated)

    // Uses the default isNext = true, so when the check finishes it continues into the
    // notification prompt.
    checkUpdate()
  }


  /**
   * Kept in a field because the asynchronous callbacks read it later through closeUpdate.
   */
  private var isNext = true

  /**
   * 检查更新
   */
  private fun checkUpdate(isNext: Boolean = true) {
    // Stored before the guard test, so even a call skipped by the guard changes whether
    // closeUpdate continues the chain.
    this.isNext = isNext
    if (flag) {
      return
    }
    flag = true

    // An update is offered only when the code is a success, the downloadUrl is non-empty, and
    // latestVersion differs from the installed versionName. This is plain string inequality, so
    // any difference counts. Every other outcome falls through to closeUpdate.
    HttpUtils.get("https://api.backend.example/version/check", mapOf(), object : XCallBack() {

      override fun onSuccess(result: String) {
        super.onSuccess(result)
        // The response can arrive after the fragment is detached, and requireActivity would then
        // throw, so the callback returns early.
        if (!isAdded) return
        val versionBean = GsonUtils.getInstance().parseJson(result, UpdateVersionBean::class.java)
        val application: Application = requireActivity().application
        val packageName: String = requireActivity().application.packageName
        val versionName = Utils.getVersionName(application, packageName)

        if (versionBean.code == NetworkResponse.CODE_SUCCESS && versionBean.data.latestVersion != versionName) {
          if (versionBean.data.downloadUrl != null && versionBean.data.downloadUrl.isNotEmpty()) {
            showUpdate(versionBean.data)
            return
          }
        }
        closeUpdate()//关闭升级
      }

      override fun onError(ex: Throwable?, isOnCallback: Boolean) {
        super.onError(ex, isOnCallback)
        if (!isAdded) return
        // A failed check still continues the startup chain, just as "no update" does.
        closeUpdate()//关闭升级
      }
    })
  }

  private fun showUpdate(versionBean: UpdateVersionDataBean) {
    if (versionBean.downloadUrl != null && versionBean.downloadUrl.isEmpty()) {
      return
    }
    DownloadManager.Builder(requireActivity()).apply {
      apkUrl(versionBean.downloadUrl!!)
      apkName("qingpan.apk")
      smallIcon(R.drawable.ic_launcher)
      // The version code is derived by removing the dots: "2.3.1" becomes "231" and then 231. A
      // non-numeric segment makes toInt throw NumberFormatException.
      apkVersionCode(versionBean.latestVersion.replace(".", "").toInt())
      apkVersionName("v" + versionBean.latestVersion)
      // Forced only when forceUpdate is exactly the string "1".
      forcedUpgrade(versionBean.forceUpdate == "1") //设置强制更新
      apkDescription(if (versionBean.updateDesc == null) "暂无描述" else versionBean.updateDesc)
      onButtonClickListener(object : OnButtonClickListener {
        override fun onButtonClick(id: Int) {
          // Button id 0 continues the chain only for an optional update; button id 1 always
          // continues it.
          when (id) {
            0 -> if (versionBean.forceUpdate != "1") {
              closeUpdate()
            }

            1 -> closeUpdate()
          }
        }
      })
    }.build().download()
  }

  private fun closeUpdate() {
    // False when the check was started through the _new route, so that manual check ends here.
    if (isNext) {
      showNotificationDialog()
    }
  }

  private fun showNotificationDialog() {
    val application: Application = requireActivity().application
    // closeNotificationDialog stores notifyClick = true, so once it is set the prompt is skipped
    // and the chain goes straight to the next step.
    val notifyClick = SPUtils.get(application, AppConfig.APP_CONIFG_FILE, "notifyClick", false) as Boolean
    if (notifyClick) {
      closeNotificationDialog()
      return
    }
    if (!NotificationUtil.isNotificationEnabled(requireActivity().applicationContext)) {
      notificationDialog = DialogUtils(requireActivity()).builder().setTitle("提醒")
              .setContent("请开启通知权限")
              .setConfirmButton("确定") {
                NotificationUtil.gotoSet(requireActivity().applicationContext)
                notificationDialog.dismiss()
                // Waits one second after opening the settings screen before chaining to the next
                // dialog.
                binding.root.postDelayed({
                  closeNotificationDialog()
                }, 1000)
              }
              .setCancelButton("取消") {
                notificationDialog.dismiss()
                closeNotificationDialog()
              }
      notificationDialog.show()
    } else {
      closeNotificationDialog()
    }
  }

  private fun closeNotificationDialog() {
    // Marks the prompt as handled, then routes to this fragment's own show_dialog handler with
    // target today_fate_girls.
    SPUtils.put(requireActivity().application, AppConfig.APP_CONIFG_FILE, "notifyClick", true)
    DRouter.build("/dynamic/handler/home_activity/show_dialog?target=today_fate_girls").start()
  }

  override fun onDestroyView() {
    compositeDisposable.clear()

    if (::todayFateGirlsDialog.isInitialized && todayFateGirlsDialog.isShowing) {
      todayFateGirlsDialog.dismiss()
    }

    if (::signInRewardDialog.isInitialized && signInRewardDialog.isShowing()) {
      signInRewardDialog.dismiss()
    }

    if (::navigatorComponent.isInitialized) {
      navigatorComponent.release()
    }

    super.onDestroyView()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    if (::navigatorComponent.isInitialized) {
      // Saves the current tab key so that onCreateView can restore it through savedTab.
      outState.putString("tab", navigatorComponent.currentTabKey)
    }
  }

  private fun prepareView() {
    // The starting tab is chosen in order: saved state, then the "tab" argument, then "for_you".
    // For example, a view recreated while on Messages starts at "messages".
    val start = savedTab ?: arguments?.getString("tab") ?: "for_you"

    if (start == "my") {
      binding.root.setBackgroundResource(com.tech.android.apps.heartline.core.ui.R.drawable.layer_list_app_bg_for_my_fragment)
    } else {
      binding.root.setBackgroundResource(com.tech.android.apps.heartline.core.ui.R.drawable.layer_list_app_bg)
    }

    prepareFragments(start)

    // A tab click switches the page. Choosing messages also clears the unread-contact tip, both in
    // the view model and in the badge, and falls back to showing the total unread count.
    navigatorComponent = NavigatorComponent(binding.layoutNavigator) { tab ->
      switchFragment(tab)
      if (tab == "messages") {
        viewModel.processIntent(HomeFragmentIntent.ClearUnreadContact)
        navigatorComponent.messageSub.clearUnreadContact()
        navigatorComponent.messageSub.showTotalUnreadCount()
      }
    }.also {
      // Hands the injected use case to the message badge helper.
      it.messageSub.getIMUserInfoUseCase = getIMUserInfoUseCase
    }

    navigatorComponent.updateNavigatorState(start)
  }

  private fun observeData() {
    viewModel.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = onErrorStub) { state ->
              when (state) {
                is HomeFragmentUiState.TodayFateGirls -> todayFateGirlsDialog.show(state.dataSet)
                is HomeFragmentUiState.ReloadSignInRewardData -> {
                  if (signInRewardDialog.isShowing()) signInRewardDialog.reload(state.data)
                }

                is HomeFragmentUiState.TotalUnreadCount -> {
                  navigatorComponent.messageSub.rememberTotalUnreadCount(state.count)
                  navigatorComponent.messageSub.showTotalUnreadCount()
                }

                is HomeFragmentUiState.UnreadContactTip -> {
                  // A null tip means there is no unread contact to show, so the badge reverts to
                  // the total count.
                  if (state.data == null) {
                    navigatorComponent.messageSub.clearUnreadContact()
                    navigatorComponent.messageSub.showTotalUnreadCount()
                  } else {
                    navigatorComponent.messageSub.showUnreadContact(state.data)
                  }
                }
              }
            }
            .also { compositeDisposable.add(it) }
  }

  @Suppress("DEPRECATION")
  private fun prepareFragments(start: String) {
    binding.viewPager.apply {
      // Swiping is disabled; pages change only through the navigator or the router handlers.
      isUserInputEnabled = false
      // Keeps all four pages alive offscreen, so switching tabs does not recreate them.
      offscreenPageLimit = 4
    }

    // The adapter uses the activity's fragment manager and lifecycle, which is why onPageSelected
    // looks up page fragments in the activity's supportFragmentManager.
    viewPagerAdapter = ViewPagerAdapter(requireActivity().supportFragmentManager, requireActivity().lifecycle, fragments)

    binding.viewPager.adapter = viewPagerAdapter
    binding.viewPager.setCurrentItem(tabKeys.indexOf(start), false)
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        navigatorComponent.updateNavigatorState(tabKeys[position])
        // ViewPager2's FragmentStateAdapter tags pages "f" plus the item id; this lookup assumes
        // the item ids equal positions, for example "f2" for messages.
        val fragment: Fragment? = requireActivity().supportFragmentManager.findFragmentByTag("f$position")
        (fragment as? FragmentVisibilityListener)?.onVisible()
      }
    })

    viewPagerAdapter.notifyDataSetChanged()
  }

  private fun switchFragment(tab: String) {
    // Maps a key to its pager index, for example "interesting" to 1, with no animation.
    binding.viewPager.setCurrentItem(tabKeys.indexOf(tab), false)
  }

  private fun handleShowDialog(request: Request) {
    // The "target" parameter picks the dialog; any other target is ignored.
    when (request.getString("target")) {
      "today_fate_girls" -> {
        // If a reminder timestamp exists and falls on today, the fate-girls dialog is skipped and
        // the ad route is started instead.
        val time = SPUtils.get(requireActivity(), AppConfig.APP_CONIFG_FILE, "today_fate_girls", 0L) as Long
        if (time != 0L && TimeUtils.isToday(time)) {
          DRouter.build("/dynamic/handler/home_activity/show_dialog_ad").start()
        } else {
          val callback = object : TodayFateGirlDialogBuilder.Callback {
            override fun onGreetingForUsers(userIds: List<String>) {
              viewModel.processIntent(HomeFragmentIntent.GreetingForUsers(userIds))
            }

            override fun onReminderTodayConfigChanged(remind: Boolean) {
              if (remind) {
                // Saved when the reminder option is turned on and removed when it is turned off;
                // this is what the time check above reads.
                SPUtils.put(requireActivity(), AppConfig.APP_CONIFG_FILE, "today_fate_girls", System.currentTimeMillis())
              } else {
                SPUtils.remove(requireActivity(), AppConfig.APP_CONIFG_FILE, "today_fate_girls")
              }
            }
          }
          // The dialog must exist before LoadTodayFateGirls is sent, because the resulting
          // TodayFateGirls state shows it.
          todayFateGirlsDialog = TodayFateGirlDialogBuilder(requireActivity(), callback)
          viewModel.processIntent(HomeFragmentIntent.LoadTodayFateGirls)
        }
      }

      "sign_in_award" -> {
        // The request must carry a SignInRewardData under "data"; it is shown immediately, and
        // ReloadSignInRewardData later refreshes it while it is open.
        val data = request.getParcelable<SignInRewardData>("data")
        val callback = object : SignInRewardDialog.Callback {
          override fun onSignIn() {
            viewModel.processIntent(HomeFragmentIntent.SignInToReceiveRewards)
          }
        }
        signInRewardDialog = SignInRewardDialog(requireContext(), callback).also { dialog ->
          dialog.show(data!!)
        }
      }

      "home_ad" -> {
        val params = HashMap<String, String>()
        params["positionCode"] = "home_page"

        HttpUtils.get("https://api.backend.example/banner/popup/config", params, object : XCallBack() {

          override fun onSuccess(result: String) {
            super.onSuccess(result)
            if (!isAdded) return
            val homeAdBean = GsonUtils.getInstance().parseJson(result, HomeAdBean::class.java)
            // Only the first popup entry is used, and only when its isShow is "1"; errors are
            // ignored and nothing is shown.
            if (homeAdBean.code == NetworkResponse.CODE_SUCCESS && homeAdBean.data != null && homeAdBean.data.isNotEmpty()) {
              val data = homeAdBean.data[0]
              if (data.isShow == "1") {
                HomeAdDialog(requireActivity()).setData(data).show()
              }
            }
          }

          override fun onError(ex: Throwable?, isOnCallback: Boolean) {
            super.onError(ex, isOnCallback)
          }
        })
      }
    }
  }

  private fun handleLogout(request: Request) {
    // The value is null when the reason is absent or of another type. In that case no toast is
    // shown, and hasTokenExpired below is false.
    val reason = request.getSerializable("reason") as? LogoutReason
    reason?.let {
      requireActivity().runOnUiThread {
        Toast.makeText(requireContext(), reason.desc, Toast.LENGTH_LONG).show()
      }
    }

    // A logout with a reason comes from the server's side; one without (settings) ends the session there.
    viewModel.processIntent(HomeFragmentIntent.UserLogout(hasTokenExpired = reason != null))
  }
}
