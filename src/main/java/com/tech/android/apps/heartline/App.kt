/*
 * Bootstraps the application process: it sets the app locale from build metadata, then, in the
 * main process only, installs global RxJava and crash logging, routing, dialogs, user data, call
 * tokens and foreground tracking. The instant-messaging and push setup in initNIM runs in every
 * process and picks its mode from the privacy statement state. Coil's loader comes from
 * newImageLoader with its own decoders and caches. Foreground entry starts a teen-mode check that
 * waits on appEnterForegroundProcessor, which only triggerAppEnterForeground feeds, and opens the
 * password screen when teen mode is on.
 */
package com.tech.android.apps.heartline

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.LifecycleObserver

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache

import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.DialogX
import com.tech.android.apps.heartline.core.callkit.CallKit
import com.tech.android.apps.heartline.core.callkit.interfaces.TokenFetcher
import com.tech.android.apps.heartline.core.common.ext.getMetaData
import com.tech.android.apps.heartline.core.common.ext.isMainProcess
import com.tech.android.apps.heartline.core.domain.GetCallSessionTokenUseCase
import com.tech.android.apps.heartline.core.domain.GetPrivacyStatementStateUseCase
import com.tech.android.apps.heartline.core.domain.GetTeenModeStateUseCase
import com.tech.android.apps.heartline.core.domain.GetUserDataUseCase
import com.tech.android.apps.heartline.core.imkit.IMKit
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.IMStatusCode
import com.tech.android.apps.heartline.core.model.data.cache.AppState
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport

import dagger.hilt.android.HiltAndroidApp

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.blockingSubscribeBy
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import org.xutils.x

import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App(), ImageLoaderFactory, LifecycleObserver {
    @Inject
    lateinit var callKit: CallKit

    @Inject
    lateinit var imKit: IMKit

    @Inject
    lateinit var getCallSessionTokenUseCase: GetCallSessionTokenUseCase

    @Inject
    lateinit var getPrivacyStatementStateUseCase: GetPrivacyStatementStateUseCase

    @Inject
    lateinit var getUserDataUseCase: GetUserDataUseCase

    @Inject
    lateinit var getTeenModeStateUseCase: GetTeenModeStateUseCase

    private var callKitService: CallKitService? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Emits `true` when the application enters the foreground.
     */
    private val appEnterForegroundProcessor = BehaviorProcessor.create<Boolean>()

    /**
     * Starts as true so the first foreground entry after launch also runs the teen-mode check.
     */
    private var isAppInBackgroundFlag = true

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()

        x.Ext.init(this)

        // 强制区域设置的需要，语言化的一部分.
        val edition = getMetaData("EDITION")
        // Any other edition yields null, which LocaleListCompat turns into an empty list, so the
        // system locale applies.
        val languageTag = when (edition) {
            "vietnam" -> "vi"
            "default" -> "zh"
            else -> null
        }
        val appLocale = LocaleListCompat.forLanguageTags(languageTag)
        AppCompatDelegate.setApplicationLocales(appLocale)


        // 仅主流程调用。
        if (isMainProcess()) {
            // Installed before the blocking user-data load, so an error from that load reaches
            // this handler through blockingSubscribeBy's default error path instead of being
            // thrown.
            initializeRxJavaErrorHandler()
            initCrashReport()
            initDRouter()
            configDialogX()

            // 您必须在使用前调用此方法.
            DialogX.init(this)

            AppState.versionName = "1.300"
            AppState.versionCode = 1300

            // Blocks onCreate until the user data stream finishes, so user data is loaded before
            // the call kit initializes.
            getUserDataUseCase.invoke()
                .blockingSubscribeBy()

            callKit.initialize()
            // Each call session token the call kit requests is fetched through the use case for
            // that call type.
            callKit.setTokenFetcher(
                object : TokenFetcher {
                    override fun fetchToken(callType: CallType): Single<String> {
                        return getCallSessionTokenUseCase.invoke(callType)
                    }

                }
            )

            callKitService = CallKitService(context = this)
            // The foreground callback runs the teen-mode check, and the background callback
            // re-arms it by setting the flag back to true.
            registerActivityLifecycleCallbacks(
                ApplicationLifecycleCallbacks(
                    onEnterForegroundCallback = {
                        Timber.d("onEnterForeground")
                        onEnterForeground()
                    },
                    onEnterBackgroundCallback = {
                        Timber.d("isAppInBackgroundFlag = true")
                        isAppInBackgroundFlag = true
                    }
                )
            )
        }

        // Runs in every process, not only the main one.
        initNIM()
    }

    /**
     * Coil calls this to build the app-wide loader. Animated images use ImageDecoder from API 28
     * (P) and GifDecoder below that.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this).components {
            add(VideoFrameDecoder.Factory())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }.respectCacheHeaders(false)
            .memoryCache {
                // The memory cache may use up to 25% of the app's available memory, and the disk
                // cache up to 10% of disk space in cache/image_cache.
                MemoryCache.Builder(this).maxSizePercent(0.25).build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(cacheDir.resolve("image_cache"))
                    .maxSizePercent(0.1)
                    .build()
            }
            .build()
    }

    /**
     * Releases a pending teen-mode check, which waits for this signal before it decides whether to
     * show the password screen.
     */
    fun triggerAppEnterForeground() {
        appEnterForegroundProcessor.onNext(true)
    }

    private fun initializeRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler { throwable ->
            Timber.tag("RxErrorHandler").e(throwable, "Unknown error")
        }
    }

    private fun initCrashReport() {
        CrashReport.setIsDevelopmentDevice(this, false)

        val strategy = CrashReport.UserStrategy(this)
        strategy.appChannel = "office"
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy)

        // Every Timber log goes to BuglyLog at the same priority. Only ERROR and ASSERT pass the
        // throwable along.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                when (priority) {
                    Log.VERBOSE -> BuglyLog.v(tag, message)
                    Log.DEBUG -> BuglyLog.d(tag, message)
                    Log.INFO -> BuglyLog.i(tag, message)
                    Log.WARN -> BuglyLog.w(tag, message)
                    Log.ERROR, Log.ASSERT -> BuglyLog.e(tag, message, t)
                }
            }
        })
    }

    private fun initNIM() {
        Timber.d("Invoked method App.initNIM(). Process PID - ${Process.myPid()}, isMainProcess - ${isMainProcess()}")
        // Blocks until the first privacy state arrives. Agreement leads to full
        // pre-initialization, refusal only to pre-configuration, and JPush data collection is
        // authorized to match before JPushInterface.init runs.
        getPrivacyStatementStateUseCase
            .invoke()
            .firstOrError()
            .blockingSubscribeBy(
                onSuccess = { state ->
                    Timber.d("Privacy statement state - $state")
                    if (state) {
                        imKit.preInitialization()
                    } else {
                        imKit.preConfiguration()
                    }

                    // 根据用户是否同意隐私政策，决定是否授权 JPush
                    JCollectionAuth.setAuth(this, state)
                }
            )
        JPushInterface.init(this)   // 初始化极光推送

        val scheduler = Schedulers.io()
        // 仅主流程初始化
        if (isMainProcess()) {
            // Every logged-out, kicked, forbidden or credential-error status clears
            // AppState.firstTimeLogin. Other codes leave it unchanged.
            compositeDisposable.add(
                imKit.observeOnlineStatus()
                    .subscribeOn(scheduler)
                    .observeOn(scheduler)
                    .subscribe(
                        { status ->
                            when (status.code) {
                                IMStatusCode.INVALID,
                                IMStatusCode.UNLOGIN,
                                IMStatusCode.KICKOUT,
                                IMStatusCode.KICK_BY_OTHER_CLIENT,
                                IMStatusCode.FORBIDDEN,
                                IMStatusCode.VER_ERROR,
                                IMStatusCode.PWD_ERROR,
                                IMStatusCode.LOGOUT -> {
                                    AppState.firstTimeLogin = false
                                }

                                else -> {
                                    // Ignore
                                }
                            }
                        },
                        { exception -> Timber.e(exception) }
                    )
            )
        }
    }

    /**
     * 在每次应用程序进入前台时，如果开启了青少年模式，就会跳转到青少年模式密码界面。
     */
    private fun onEnterForeground() {
        Timber.d("isAppInBackgroundFlag - $isAppInBackgroundFlag")

        // The flag is cleared right after subscribing, so several foreground callbacks before the
        // next background entry start only one check. For example, background, then foreground,
        // makes one check, and a second foreground with no background between makes none.
        if (isAppInBackgroundFlag) {
            // The first teen-mode state is taken, then the chain waits for one foreground signal
            // and passes the state through. The password screen opens only when state.first is
            // true.
            val disposable = getTeenModeStateUseCase.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .firstOrError()
                .flatMap { state ->
                    Timber.d("flatMap")
                    appEnterForegroundProcessor
                        .doOnNext { Timber.d("Trigger App Enter Foreground") }
                        .take(1)
                        .singleOrError()
                        .map { state }
                }
                .subscribe { state ->
                    Timber.d("State - $state")
                    if (state.first) {
                        showPasswordScreen()
                    }
                }
            compositeDisposable.add(disposable)
            isAppInBackgroundFlag = false
        }
    }

    private fun showPasswordScreen() {
        val bundle = Bundle().apply {
            putString("mode", "check_teen_mode_password")
        }
        // Routes through the navigation handler path, which needs DRouter.init. Both the DRouter
        // setup and this check run only in the main process.
        DRouter.build("/dynamic/handler/navigation")
            .putExtra("uri", "yk://router/settings/teen_mode")
            .putExtra("args", bundle)
            .start()
    }

    private fun initDRouter() {
        DRouter.init(this)
    }

    private fun configDialogX() {
    }
}
