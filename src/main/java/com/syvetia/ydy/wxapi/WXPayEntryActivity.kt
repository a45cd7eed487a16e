/*
 * Activity that receives WeChat SDK callbacks. At creation or later, it passes each intent to the
 * injected WeChatHelper, with itself as event handler. Both onReq and onResp forward their object
 * to the helper and finish the activity right after.
 */
package com.syvetia.ydy.wxapi

import android.content.Intent
import android.os.Bundle

import com.tech.android.apps.heartline.feature.wechat.WeChatHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class WXPayEntryActivity : Hilt_WXPayEntryActivity(), IWXAPIEventHandler {

    @Inject
    lateinit var weChatHelper: WeChatHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate")
        weChatHelper.handleIntent(intent, this)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Stored so that intent reads return the newest delivery; a null intent is stored but not
        // passed on.
        setIntent(intent)
        if (intent != null) {
            weChatHelper.handleIntent(intent,this)
        }

    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq) {
        Timber.d("Invoke method IWXAPIEventHandler.onReq(BaseReq)")
        weChatHelper.handleApiEventRequest(this,req)
        finish()
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp: BaseResp) {
        Timber.d("Invoke method IWXAPIEventHandler.onResp(BaseResp)")
        weChatHelper.handleApiEventResponse(this,resp)
        finish()
    }


}
