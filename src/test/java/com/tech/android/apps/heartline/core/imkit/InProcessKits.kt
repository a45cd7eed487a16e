package com.tech.android.apps.heartline.core.imkit

import android.os.Looper
import com.netease.nimlib.sdk.StandInNim
import com.tech.android.apps.heartline.core.callkit.interfaces.TokenFetcher
import com.tech.android.apps.heartline.core.callkit.netease.NetEaseCallKit
import com.tech.android.apps.heartline.core.datastore.androidx.AndroidHlPreferences
import com.tech.android.apps.heartline.core.datastore.di.DataStoreModule
import com.tech.android.apps.heartline.core.imkit.netease.NetEaseIMKit
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.CombineUserData
import com.tech.android.apps.heartline.core.model.data.IMLoginInfo
import com.tech.android.apps.heartline.core.model.data.UserInfo
import com.tech.android.apps.heartline.core.model.data.UserProfileState
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The IM and call kits built as App builds them, over the in-process NetEase stand-ins, logged in
 * as account "42". Rx io work runs in place and timers wait for [clock], so a test steps through a
 * call by idling the main looper, where the SDK delivers its callbacks.
 */
internal class InProcessKits {
    val app = RuntimeEnvironment.getApplication()
    private val store = DataStoreModule.provideDataStore(app)
    val imKit: NetEaseIMKit
    val clock = TestScheduler()

    init {
        StandInNim.reset()
        imKit = NetEaseIMKit(app, AndroidHlPreferences(store))
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    /** App.onCreate's order: the call kit first, then the IM SDK; then the user logs in. */
    fun startCallKit(): NetEaseCallKit {
        val callKit = NetEaseCallKit(app, imKit)
        callKit.initialize()
        callKit.setTokenFetcher(object : TokenFetcher {
            override fun fetchToken(callType: CallType): Single<String> = Single.just("rtc-token")
        })
        startIM()
        login()
        return callKit
    }

    fun startIM() {
        imKit.preInitialization()
        imKit.initialize()
    }

    fun login() {
        UserState.updateUserData(
            CombineUserData(
                "tk",
                UserInfo("42", "8001", "Ann", null, 2, 25, 1, "a.jpg", null, null, null, null, null, null, null, null, null, null, null, null),
                UserProfileState(false, false, true),
                IMLoginInfo("42", "im-tk")
            )
        )
        val login = imKit.loginManually("42", "im-tk").test()
        idle()
        login.assertComplete()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun close() {
        RxJavaPlugins.reset()
        UserState.clear()
        store.dispose()
    }
}
