package com.tech.android.apps.heartline.core.imkit.netease

import android.content.Context
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.tech.android.apps.heartline.core.datastore.HlPreferencesDataSource
import com.tech.android.apps.heartline.core.imkit.exception.NIMException
import com.tech.android.apps.heartline.core.imkit.ext.toExternalModel
import com.tech.android.apps.heartline.core.imkit.interfaces.IMClient
import com.tech.android.apps.heartline.core.imkit.model.IMOnlineStatus
import com.tech.android.apps.heartline.core.model.data.IMLoginInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import timber.log.Timber

/**
 * The SDK connection. It is configured with the IM login saved after the app's own login, so a
 * started SDK logs that account in again by itself; a login made by hand goes through
 * loginManually. Every status the SDK reports is published with the account it concerns.
 */
class NetEaseIMClient(
    private val context: Context,
    private val preferencesDataSource: HlPreferencesDataSource
) : IMClient {
    private val gson = Gson()
    private val onlineStatusProcessor = PublishProcessor.create<IMOnlineStatus>()
    private var sdkStarted = false
    private var initialized = false

    /**
     * The account of the current or last login, sent along with each status.
     */
    @Volatile
    private var accountId: String? = null

    /**
     * Kept as a field so the same instance is passed when registering and unregistering.
     */
    private val onlineStatusObserver = Observer<StatusCode> { code ->
        Timber.d("IM online status changed - $code, account - $accountId")
        onlineStatusProcessor.onNext(IMOnlineStatus(code.toExternalModel(), accountId))
    }

    /**
     * Runs in every start before anything else: the SDK gets the saved login but is not started,
     * as long as the privacy statement is not agreed.
     */
    override fun preConfiguration() {
        val saved = savedLoginInfo()
        accountId = saved?.accountId
        NIMClient.config(context, saved?.let { LoginInfo(it.accountId, it.token) })
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(onlineStatusObserver, true)
    }

    /**
     * The privacy statement is agreed already: configured and started at once.
     */
    override fun preInitialization() {
        preConfiguration()
        startSdk()
    }

    /**
     * Starts the SDK if the privacy statement was agreed only after launch, then registers the
     * parser for the app's custom attachments.
     */
    override fun initialize() {
        startSdk()
        NIMClient.getService(MsgService::class.java)
            .registerCustomAttachmentParser(CustomAttachParser())
        initialized = true
    }

    override fun hasInitialized(): Boolean = initialized

    /**
     * Completes on code 200; any other code fails with a NIMException carrying it.
     */
    override fun loginManually(account: String, token: String): Completable {
        Timber.d("Invoke method loginManually($account)")
        return Completable.create { emitter ->
            // Set before the request so the statuses it causes name this account.
            accountId = account
            NIMClient.getService(AuthService::class.java).login(LoginInfo(account, token))
                .setCallback(object : RequestCallbackWrapper<LoginInfo>() {
                    override fun onResult(code: Int, result: LoginInfo?, exception: Throwable?) {
                        Timber.d("IM login result: code - $code")
                        if (code == 200) {
                            emitter.onComplete()
                        } else {
                            emitter.onError(NIMException(code, exception?.message.orEmpty()))
                        }
                    }
                })
        }
    }

    override fun logout() {
        NIMClient.getService(AuthService::class.java).logout()
        accountId = null
    }

    override fun release() {
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(onlineStatusObserver, false)
        initialized = false
    }

    override fun getLatestOnlineStatus(): IMOnlineStatus =
        IMOnlineStatus(NIMClient.getStatus().toExternalModel(), accountId)

    override fun observeOnlineStatus(): Flowable<IMOnlineStatus> = onlineStatusProcessor

    private fun startSdk() {
        if (sdkStarted) return
        sdkStarted = true
        NIMClient.initSDK()
    }

    /**
     * The IM login saved with the user data, or null when none is saved (stored as "").
     */
    private fun savedLoginInfo(): IMLoginInfo? {
        val json = preferencesDataSource.getIMLoginInfo().first("").blockingGet()
        return if (json.isEmpty()) null else gson.fromJson(json, IMLoginInfo::class.java)
    }
}
