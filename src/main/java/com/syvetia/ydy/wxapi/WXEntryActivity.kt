/*
 * Activity that receives WeChat SDK callbacks. At creation and on each new intent, it hands the
 * intent to the injected WeChatHelper, with itself as the IWXAPIEventHandler. Requests and
 * responses that arrive through onReq and onResp go back to the same helper, and the activity then
 * finishes without showing anything of its own.
 */
package com.syvetia.ydy.wxapi

import android.content.Intent
import android.os.Bundle

import com.tech.android.apps.heartline.feature.wechat.WeChatHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class WXEntryActivity : Hilt_WXEntryActivity(), IWXAPIEventHandler {
    /**
     * Hilt fills this during super.onCreate, so it is only usable after that call.
     */
    @Inject
    lateinit var weChatHelper: WeChatHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        weChatHelper.handleIntent(intent, this)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Replaces the stored intent, so later reads of intent see this delivery rather than the
        // launch intent.
        setIntent(intent)
        if (intent != null) {
            weChatHelper.handleIntent(intent, this)
        }

    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq) {
        Timber.d("Invoke method IWXAPIEventHandler.onReq(BaseReq)")
        weChatHelper.handleApiEventRequest(this,req)
        // Closes the activity once the helper has handled the request.
        finish()
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp: BaseResp) {
        Timber.d("Invoke method IWXAPIEventHandler.onResp(BaseResp)")
        weChatHelper.handleApiEventResponse(this,resp)
        finish()
    }

    private fun goToShowMsg(showReq: ShowMessageFromWX.Req) {
        val wxMsg: WXMediaMessage = showReq.message
        val obj: WXAppExtendObject = wxMsg.mediaObject as WXAppExtendObject
        val msg = wxMsg.description
        val extInfo = obj.extInfo
        val filePath = obj.filePath

    }

    private fun goToGetMsg() {
    }
}
