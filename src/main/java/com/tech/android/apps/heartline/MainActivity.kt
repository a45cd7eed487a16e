/*
 * Hosts the app's single-activity fragment shell, showing a splash layout until the view model's
 * state says which root screen to load. Each state from MainViewModel picks one root fragment
 * through DRouter: the privacy dialog, the login or profile-completion screen, or home. Three
 * DRouter handlers registered here let other code show tips, navigate or pop fragments, and show
 * the home ad popup. Any fragment commit or pop requested after state is saved goes into
 * pendingOperations and runs, in order, on the next onResume. The privacy consent flag survives
 * recreation through the saved instance state.
 */
package com.tech.android.apps.heartline

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import cn.jpush.android.api.JPushInterface
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.RouterKey
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tech.android.apps.heartline.app.databinding.ActivityMainBinding
import com.tech.android.apps.heartline.core.common.SpannableStringUtil
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.PayResult
import com.tech.android.apps.heartline.core.model.data.RouterStatusCode
import com.tech.android.apps.heartline.core.network.http.HttpUtils
import com.tech.android.apps.heartline.core.network.http.XCallBack
import com.tech.android.apps.heartline.core.network.retrofit.NetworkResponse
import com.tech.android.apps.heartline.core.network.retrofit.converter.utils.GsonUtils
import com.tech.android.apps.heartline.core.ui.CommitFragmentTransactionOperation
import com.tech.android.apps.heartline.core.ui.PendingOperation
import com.tech.android.apps.heartline.core.ui.PopBackStackOperation
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.feature.home.bean.HomeAdBean
import com.tech.android.apps.heartline.feature.home.dialog.HomeAdDialog
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import me.jessyan.autosize.AutoSizeCompat
import timber.log.Timber
import com.tech.android.apps.heartline.app.R as AppR

/**
 * Hilt injects this activity and supplies the view model through the viewModels delegate.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel by viewModels<MainViewModel>()

    private val binding by viewBinding<ActivityMainBinding>(createMethod = CreateMethod.INFLATE)

    /**
     * Set in onPause once any fragment exists, so the next onResume treats the return as the app
     * coming back to the foreground.
     */
    private var alreadyIntoApp = false

    /**
     * Holds the uiState subscription so that onDestroy can cancel it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * FIFO queue of fragment transactions and pops that arrived while the FragmentManager had
     * saved its state; onResume drains it.
     */
    private val pendingOperations: ArrayDeque<PendingOperation> = ArrayDeque()

    /**
     * Main-thread handler for the delayed splash swaps; onDestroy clears all its callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("MainActivity onCreate(savedInstanceState: Bundle?) - \n  $savedInstanceState")

        enableEdgeToEdge()
        setContentView(binding.root)

        // Subscribe before asking for initialization, so the first state the view model emits
        // finds an observer.
        observeData()

        // Only a fresh launch starts initialization; a recreated activity gets its splash state
        // back from onRestoreInstanceState.
        if (savedInstanceState == null) {
            viewModel.processIntent(MainActivityIntent.InitializeContext)
        }
    }

    override fun onResume() {
        super.onResume()

        // 清除JPush消息角标
        JPushInterface.setBadgeNumber(this@MainActivity, 0)

        // Fires the app-level foreground hook only for a resume that follows a pause with
        // fragments present, then resets the flag so it fires once per return.
        if (alreadyIntoApp) {
            (applicationContext as App).triggerAppEnterForeground()
            alreadyIntoApp = false
        }

        // Replays queued operations oldest first; if the FragmentManager is already destroyed, the
        // rest are dropped instead of run.
        while (pendingOperations.isNotEmpty()) {
            if (supportFragmentManager.isDestroyed) {
                pendingOperations.clear()
                break
            } else {
                pendingOperations.removeFirst().execute()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Marks the activity as entered only when some fragment is attached, so a pause while the
        // splash or privacy dialog is up does not count as leaving the app.
        if (supportFragmentManager.fragments.size > 0) {
            alreadyIntoApp = true
        }
    }

    override fun onDestroy() {
        // Drops pending splash-swap callbacks so none touches the views after destroy.
        handler.removeCallbacksAndMessages(null)
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.d("MainActivity onNewIntent - ${intent?.toURI()}")

        // Replaces the stored intent, so a later read of intent, such as the one after home loads,
        // sees this newest one.
        setIntent(intent)
        intent?.let { handleIntent(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("MainActivity onSaveInstanceState")

        // Keeps the consent flag across recreation so the splash is not shown again once the user
        // has agreed.
        outState.putBoolean(
            /* key = */
            "is_privacy_statement_agreed",
            /* value = */
            viewModel.isPrivacyStatementAgreed
        )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val isPrivacyStatementAgreed = savedInstanceState.getBoolean(
            /* key = */
            "is_privacy_statement_agreed",
            /* defaultValue = */
            false
        )

        // With consent already given, show the fragment container at once; the default false
        // leaves the splash in place.
        if (isPrivacyStatementAgreed) {
            binding.layoutSplash.visibility = View.GONE
            binding.fragmentContainer.visibility = View.VISIBLE
        }
    }

    override fun getResources(): Resources {
        // AutoSize density is only applied on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Reapplies the AutoSize density to the global resources on every main-thread access
            // before they are returned.
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }

        return super.getResources()
    }

    @SuppressLint("CheckResult")
    private fun observeData() {
        // Each UI state runs on the main thread; errors go to onErrorStub so the stream does not
        // crash the activity.
        viewModel.uiState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onErrorStub,
                onNext = { uiState ->
                    Timber.d("UiState: $uiState")

                    when (uiState) {
                        is MainActivityUiState.RequireUserAgreedPrivacyStatement -> {
                            showStatementDialog()
                        }

                        is MainActivityUiState.PrivacyStatementAgreed -> {
                            // Tags crash reports with the device as BRAND_MODEL, joined by an
                            // underscore.
                            CrashReport.setDeviceModel(
                                applicationContext,
                                Build.BRAND + "_" + Build.MODEL
                            )
                            // Keeps the splash up for 1250 ms before showing the fragment
                            // container.
                            handler.postDelayed({
                                binding.layoutSplash.visibility = View.GONE
                                binding.fragmentContainer.visibility = View.VISIBLE
                            }, /* delayMillis = */ 1250L)
                        }

                        is MainActivityUiState.IncompleteUserInfo -> {
                            // A profile that is incomplete reuses the login/registration route,
                            // passing type "complete_user_info" so that screen opens in that mode.
                            DRouter.build("yk://router/login_registration")
                                .putExtra("router_start_fragment_new_instance", false)
                                .start(this@MainActivity) { result ->
                                    val routerClass = result.routerClass as Class<out Fragment>
                                    val arguments = Bundle().apply {
                                        putString("type", "complete_user_info")
                                    }
                                    loadFragment(
                                        fragmentClass = routerClass,
                                        args = arguments,
                                    )
                                }
                        }

                        is MainActivityUiState.LoggedIn -> {
                            // Uploads the JPush registration ID only when it is non-null and
                            // non-empty; HttpUtils.post gets a null callback, so the reply is not
                            // handled here.
                            JPushInterface.getRegistrationID(this).let { token ->
                                if (!token.isNullOrEmpty()) {
                                    Timber.d("pushToken: $token")
                                    val pathMap = hashMapOf<String, String>()
                                    pathMap["pushToken"] = token

                                    HttpUtils.post(
                                        "https://api.datingapp.example/jpush/update/push/token",
                                        pathMap,
                                        null
                                    )
                                }
                            }

                            // Home becomes the root fragment. The current intent is handled
                            // afterwards so that any navigation it carries lands on top of home,
                            // and then the foreground hook fires.
                            DRouter.build("yk://router/home")
                                .putExtra("router_start_fragment_new_instance", false)
                                .start(this@MainActivity) { result ->
                                    val fragmentClass = result.routerClass as Class<out Fragment>
                                    loadFragment(fragmentClass)

                                    intent?.let {
                                        handleIntent(it)
                                    }

                                    (applicationContext as App).triggerAppEnterForeground()
                                }
                        }

                        is MainActivityUiState.NotLoggedIn -> {
                            // The login screen gets type "login" plus whether one-key login is
                            // available, taken from the state.
                            Timber.d("One key login available: ${uiState.oneKeyLoginAvailable}")

                            DRouter.build("yk://router/login_registration")
                                .putExtra("router_start_fragment_new_instance", false)
                                .start(this@MainActivity) { result ->
                                    val routerClass = result.routerClass as Class<out Fragment>
                                    val arguments = Bundle().apply {
                                        putString("type", "login")
                                        putBoolean(
                                            "one_key_login",
                                            uiState.oneKeyLoginAvailable
                                        )
                                    }
                                    loadFragment(
                                        fragmentClass = routerClass,
                                        args = arguments
                                    )
                                }
                        }
                    }
                }
            ).also(compositeDisposable::add)

        // Tip handler: shows a TipDialog with the given content, type and duration. It is bound to
        // this activity's lifecycle.
        RouterKey.build("/dynamic/handler/tip")
            .setLifecycle(lifecycle)
            .also { keyInfo ->
                DRouter.register(keyInfo) { request, _ ->
                    val content = request.getString("content")

                    // Maps the int "type" to a WaitDialog.TYPE by ordinal; any value outside the
                    // enum's indices, for example 99, falls back to TYPE.NONE.
                    val type: WaitDialog.TYPE = when (val ordinal = request.getInt("type")) {
                        in (WaitDialog.TYPE.values().indices) -> {
                            WaitDialog.TYPE.entries.find { waitTipType -> waitTipType.ordinal == ordinal }
                        }
                        else -> null
                    } ?: WaitDialog.TYPE.NONE

                    val duration = request.getLong("duration")

                    // The router may call this handler off the main thread, so the dialog is
                    // posted to the UI thread.
                    runOnUiThread {
                        TipDialog.show(
                            /* msg = */
                            content,
                            /* type = */
                            type,
                            /* dialogLifeTime = */
                            duration
                        )
                    }
                }
            }

        // Navigation handler. A request with "uri" navigates; otherwise a "back_to_fragment" tag
        // pops back to that entry; otherwise a positive "pop_fragment" pops that many entries. A
        // request with none of these does nothing.
        RouterKey.build("/dynamic/handler/navigation")
            .setLifecycle(lifecycle)
            .also { keyInfo ->
                DRouter.register(keyInfo) { request, _ ->
                    val tag = request.getString("back_to_fragment")
                    val popCount = request.getInt("pop_fragment")
                    val targetUri = request.getString("uri")
                    val args = request.getBundle("args")

                    when {
                        targetUri != null -> {
                            navigate(targetUri, args)
                        }

                        tag != null -> {
                            popFragmentByTag(tag)
                        }

                        popCount > 0 -> {
                            popFragmentByCount(popCount)
                        }
                    }
                }
            }

        // Ad handler: fetches the popup config for the "home_page" position and shows the first
        // entry in a HomeAdDialog.
        RouterKey.build("/dynamic/handler/home_activity/show_dialog_ad")
            .setLifecycle(lifecycle)
            .also { keyInfo ->
                DRouter.register(keyInfo) { request, _ ->
                    val pathMap = hashMapOf<String, String>()
                    pathMap["positionCode"] = "home_page"
                    HttpUtils.get(
                        "https://api.datingapp.example/banner/popup/config",
                        pathMap,
                        object : XCallBack() {
                            override fun onSuccess(result: String) {
                                super.onSuccess(result)
                                val listBean = GsonUtils.getInstance()
                                    .parseJson(result, HomeAdBean::class.java)
                                // Shows nothing unless the response code is success and the data
                                // list is non-null and non-empty.
                                if (listBean.code == NetworkResponse.CODE_SUCCESS && listBean.data != null && listBean.data!!.isNotEmpty()) {
                                    val adBean = listBean.data!!.first()
                                    // Only an entry whose isShow is the string "1" is displayed;
                                    // any other value, including null, skips the dialog.
                                    if (adBean.isShow == "1") {
                                        HomeAdDialog(this@MainActivity).setData(adBean).show()
                                    }
                                }
                            }

                            // Errors go only to the base XCallBack handling; no dialog appears.
                            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                                super.onError(ex, isOnCallback)
                            }
                        }
                    )
                }
            }
    }

    /**
     * Replaces the container's content without adding a back-stack entry, so the fragment becomes
     * the root. A commit is queued for onResume if the state is already saved.
     */
    private fun loadFragment(
        fragmentClass: Class<out Fragment>,
        args: Bundle? = null,
    ) {
        val block: FragmentTransaction.() -> Unit = {
            replace(R.id.fragment_container, fragmentClass, args)
        }
        if (supportFragmentManager.isStateSaved) {
            pendingOperations.add(
                CommitFragmentTransactionOperation(
                    supportFragmentManager = supportFragmentManager,
                    body = block
                )
            )
        } else {
            supportFragmentManager.commit(body = block)
        }
    }

    /**
     * Dispatches on the "type" extra. A pay result is forwarded to the
     * "/dynamic/handler/pay_result" route, and a navigation request re-enters the navigation
     * handler registered in observeData.
     */
    private fun handleIntent(intent: Intent) {
        when (intent.getStringExtra("type")) {
            "pay_result" -> {
                val payResult: PayResult? = intent.getParcelableExtra("pay_result")

                DRouter.build("/dynamic/handler/pay_result")
                    .putExtra("pay_result", payResult)
                    .start()
            }

            "navigation" -> {
                // A navigation intent needs both a uri and an args Bundle; if either is missing,
                // the intent is ignored.
                val targetUri = intent.getStringExtra("uri") ?: return
                val args = intent.getBundleExtra("args") ?: return

                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("uri", targetUri)
                    .putExtra("args", args)
                    .start()
            }
        }
    }

    /**
     * Builds the consent dialog. Back and outside taps cannot dismiss it, so the user must either
     * agree, which reports consent to the view model, or quit, which finishes the activity.
     */
    private fun showStatementDialog() {
        AppCompatDialog(this).apply {
            setContentView(AppR.layout.dialog_privacy_statement)
            window?.let { window ->
                window.setLayout(
                    /* width = */
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    /* height = */
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawableResource(R.drawable.shape_card_bg)
            }
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            findViewById<TextView>(AppR.id.tv_content)?.let { textView ->
                loadPrivacyStatementSpannableString(
                    dialog = this,
                    textView = textView,
                )
            }

            findViewById<View>(AppR.id.btn_agreed)?.onClick {
                dismiss()
                viewModel.processIntent(MainActivityIntent.UserAgreedPrivacyStatement)
            }

            findViewById<View>(AppR.id.tv_disagree_and_quit_app)?.onClick {
                dismiss()
                this@MainActivity.finish()
            }
            show()
        }
    }

    /**
     * Puts the statement text with three clickable policy spans into the dialog. A click leaves
     * the dialog to open the policy in the browser route, and a later back press returns to the
     * dialog.
     */
    private fun loadPrivacyStatementSpannableString(
        dialog: AppCompatDialog,
        textView: TextView,
    ) {
        // Used once per trip into a policy page. Back pops the browser fragment; 500 ms later it
        // brings back the splash and reshows the dialog, and it disables itself so later back
        // presses go to other handlers.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popFragmentByCount(popCount = 1)
                handler.postDelayed(
                    {
                        binding.layoutSplash.visibility = View.VISIBLE
                        binding.fragmentContainer.visibility = View.INVISIBLE
                        showStatementDialog()
                    },
                    500L
                )
                isEnabled = false
            }
        }

        val privacyStatement = "欢迎使用情盼，我们很重视保障您的个人信息，您可以点击《用户协议》《隐私政策》来进行了解我们如何收集、使用您的相关信息：\n" +
                "1.如发送图片，语音等,我们需要申请设备的存储/相机/麦克风（如不授权不影响浏览，但无法使用对应功能）。\n" +
                "2.为风控管理,会获取设备的设备ID|IMEI|OAID|MAC地址|软件安装列表|运行中进程信息|Android ID等信息。\n" +
                "3.产品集成了第三方SDK:可点击查阅《第三方个人信息共享清单》。\n" +
                "4.修改或删除账户信息，您可以通过【我的】-【右上角编辑按钮】对自己的信息进行更正、删除，另我们提供账户注销（我的-设置-账号注销）、投诉方式（我的-设置-关于我们-意见反馈）。\n" +
                "5.我们会努力采取各种安全技术保护您的个人信息，未经您的同意，我们不会从第三方获取或对外提供您的信息。"
        // Each span shares this step: close the dialog, show the container so the browser fragment
        // is visible, and register the back callback that returns to the dialog.
        val spannableString = SpannableString(privacyStatement).apply {
            val dismissDialog: () -> Unit = {
                dialog.dismiss()
                binding.layoutSplash.visibility = View.GONE
                binding.fragmentContainer.visibility = View.VISIBLE
                onBackPressedDispatcher.addCallback(
                    onBackPressedCallback = onBackPressedCallback
                )
            }

            // Colours the first match of the bracketed title and makes it clickable; the click
            // opens the browser route with a title and url.
            SpannableStringUtil.applySpannable(
                this,
                "《用户协议》",
                "#966CFC"
            ) { _ ->
                dismissDialog()

                // Goes through the navigation handler, so the browser fragment is pushed onto the
                // back stack and the callback's single pop removes it.
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra(
                        "uri",
                        "yk://router/browser"
                    )
                    .putExtra(
                        "args",
                        Bundle().apply {
                            putString(
                                "title",
                                "用户协议"
                            )
                            putString(
                                "url",
                                "https://www.datingapp.example/agreement/index9.html"
                            )
                        }
                    )
                    .start()
            }

            // Same flow as the first span, for the second bracketed title and its page.
            SpannableStringUtil.applySpannable(
                this,
                "《隐私政策》",
                "#966CFC"
            ) { _ ->
                dismissDialog()

                DRouter.build("/dynamic/handler/navigation")
                    .putExtra(
                        "uri",
                        "yk://router/browser"
                    )
                    .putExtra(
                        "args",
                        Bundle().apply {
                            putString(
                                "title",
                                "隐私政策"
                            )
                            putString(
                                "url",
                                "https://www.datingapp.example/agreement/index6.html"
                            )
                        }
                    )
                    .start()
            }

            // Same flow again, for the third-party sharing list.
            SpannableStringUtil.applySpannable(
                this,
                "《第三方个人信息共享清单》",
                "#966CFC"
            ) { _ ->
                dismissDialog()

                DRouter.build("/dynamic/handler/navigation")
                    .putExtra(
                        "uri",
                        "yk://router/browser"
                    )
                    .putExtra(
                        "args",
                        Bundle().apply {
                            putString(
                                "title",
                                "第三方个人信息共享清单"
                            )
                            putString(
                                "url",
                                "https://www.datingapp.example/agreement/grxxqd.html"
                            )
                        }
                    )
                    .start()
            }
        }

        textView.text = spannableString
        // LinkMovementMethod lets the text view pass taps to the clickable spans; without it the
        // links do not react.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Resolves the route and pushes the fragment onto the back stack under a name built from the
     * uri plus its args. popFragmentByTag can later pop back to exactly that entry.
     */
    private fun navigate(targetUri: String, args: Bundle? = null) {
        val argsQueryString = if (args == null) {
            ""
        } else {
            // Builds key=value pairs joined with "&" in the Bundle's key order, for example {id=7,
            // from=chat} gives "id=7&from=chat".
            args.keySet().joinToString(separator = "&") { key ->
                "$key=" + args.get(key)
            }
        }
        // With args the name becomes target?query. A non-null empty Bundle still gets a "?" with
        // nothing after it.
        val uniqueUri = if (args == null) targetUri else "$targetUri?$argsQueryString"
        DRouter.build(targetUri)
            .putExtra("router_start_fragment_new_instance", false)
            .putExtra("args", args ?: Bundle())
            .start(this) { result ->
                // drouter-api 2.3.0's Result has no status: a found route is 200, an interceptor's
                // refusal leaves its code on the request.
                when (if (result.routerClass != null) 200 else result.request.getInt("status_code")) {
                    // Replaces the container and records the transaction on the back stack. It is
                    // queued when state is saved and committed right away otherwise.
                    200 -> {
                        val routerClass = result.routerClass as Class<out Fragment>
                        val operation: PendingOperation =
                            CommitFragmentTransactionOperation(
                                supportFragmentManager = supportFragmentManager,
                                body = { fragmentTransaction ->
                                    fragmentTransaction.replace(
                                        R.id.fragment_container,
                                        routerClass,
                                        args
                                    ).addToBackStack(uniqueUri)
                                },
                                tag = uniqueUri
                            )
                        if (supportFragmentManager.isStateSaved) {
                            pendingOperations.add(operation)
                        } else {
                            operation.execute()
                        }
                    }

                    // An interceptor that refused a chat with oneself leaves this code; the user
                    // sees a tip. Other codes are ignored.
                    RouterStatusCode.ILLEGAL_CHATTING_TO_SELF -> {
                        TipDialog.show("不允许与自己聊天")
                    }
                }
            }
    }

    /**
     * Pops inclusively back to the entry with this name, so the named fragment is removed as well.
     * It is queued while state is saved.
     */
    private fun popFragmentByTag(tag: String) {
        if (supportFragmentManager.isStateSaved) {
            pendingOperations.add(
                PopBackStackOperation(
                    fragmentManager = supportFragmentManager,
                    id = null,
                    tag = tag
                )
            )
        } else {
            supportFragmentManager.popBackStack(
                /* name = */
                tag,
                /* flags = */
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    /**
     * Pops the top popCount entries by popping inclusively from the entry at index count minus
     * popCount. For example, with 3 entries and popCount 1 the index is 2 and only the top entry
     * goes; with popCount 3 the index is 0 and all go.
     */
    private fun popFragmentByCount(popCount: Int) {
        val count = supportFragmentManager.backStackEntryCount
        val targetFragmentIndex = count - popCount
        // Asking for more entries than exist shows a toast and pops nothing; on an empty stack
        // this includes a single pop.
        if (popCount > count) {
            Toast.makeText(
                this@MainActivity,
                "无法弹出超过后退栈数量的Fragment",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The entry's id is read now, so a queued pop still targets the same entry when it runs
        // later.
        val id = supportFragmentManager.getBackStackEntryAt(targetFragmentIndex).id
        if (supportFragmentManager.isStateSaved) {
            pendingOperations.add(
                PopBackStackOperation(
                    fragmentManager = supportFragmentManager,
                    id = id,
                    tag = null
                )
            )
        } else {
            supportFragmentManager.popBackStack(
                /* id = */
                id,
                /* flags = */
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }
}
