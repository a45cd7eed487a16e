/*
 * Owns the app's single WeChat open SDK handle: on construction it creates and registers the API
 * and listens for WeChat's refresh broadcast so it can register again. Callers pass incoming
 * intents to handleIntent, which hands them to the SDK along with the caller's event handler; that
 * handler's callbacks can be forwarded to handleApiEventRequest or handleApiEventResponse. Pay
 * responses go to the lazily created WeChatPay, which shares the same API object.
 */
package com.tech.android.apps.heartline.feature.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.tech.android.apps.heartline.core.pay.PayKit
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class WeChatHelper @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) : PayKit.Helper {

    private val api: IWXAPI
    private lateinit var weChatPay: WeChatPay

    // 收到微信的刷新广播时重新注册应用
    private val weChatBootReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            api.registerApp(APP_ID)
        }
    }

    fun handleIntent(intent: Intent, eventHandler: IWXAPIEventHandler) {
        Timber.d("Invoke method handleIntent(Intent, IWXAPIEventHandler)")
        api.handleIntent(intent, eventHandler)
    }

    fun sendRequest(request: BaseReq) {
        api.sendReq(request)
    }

    init {
        api = WXAPIFactory.createWXAPI(applicationContext, APP_ID, true)
        api.registerApp(APP_ID)
        // The receiver is registered only after api is assigned, so onReceive never sees an unset
        // api. It is exported because the broadcast comes from WeChat, which is a separate app.
        ContextCompat.registerReceiver(
            applicationContext,
            weChatBootReceiver,
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * Created on the first call and reused after that, so every caller gets the same WeChatPay
     * bound to api.
     */
    override fun obtainPayment(): PayKit.Payment {
        if (!::weChatPay.isInitialized) {
            weChatPay = WeChatPay(api)
        }
        return weChatPay
    }

    /**
     * Request types other than the two matched here are ignored.
     */
    fun handleApiEventRequest(context: Context, request: BaseReq) {
        when (request.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> goToGetMsg()
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> goToShowMsg(request as ShowMessageFromWX.Req)
        }
    }

    fun handleApiEventResponse(context: Context, resp: BaseResp) {
        Timber.d("Handle response from wechat.  " +
                "\nCode: ${resp.errCode}  " +
                "\nErrStr: ${resp.errStr}  " +
                "\nOpenId: ${resp.openId}  " +
                "\nType: ${resp.type}")

        // Only pay responses are acted on. The cast holds because obtainPayment returns WeChatPay,
        // which implements WeChatFeature.
        when (resp.type) {
            ConstantsAPI.COMMAND_PAY_BY_WX ->
                (obtainPayment() as WeChatFeature).handleResponse(context, resp)
        }
    }

    private fun goToGetMsg() {

    }

    private fun goToShowMsg(req: ShowMessageFromWX.Req) {

    }

    override fun preparePayContext(vararg arguments: Any?) {

    }

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
