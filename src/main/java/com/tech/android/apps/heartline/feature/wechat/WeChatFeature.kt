/*
 * Lets a WeChat-backed object react to a response returned from WeChat.
 */
package com.tech.android.apps.heartline.feature.wechat

import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseResp

internal interface WeChatFeature {
    fun handleResponse(context: Context, response: BaseResp)
}
