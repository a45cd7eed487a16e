/*
 * Wraps xUtils3 GET and POST requests that resolve the URL through ApiHost, attach the same
 * default headers, and forward each xUtils callback to an optional XCallBack. get sends the map
 * entries as query parameters, while post sends them as a JSON body. Both return at once; results
 * arrive later through the callback, and a null callback simply drops them.
 */
package com.tech.android.apps.heartline.core.network.http

import android.os.Build
import android.provider.Settings
import android.text.TextUtils

import com.meituan.android.walle.WalleChannelReader
import com.tech.android.apps.heartline.core.common.ext.getMetaData
import com.tech.android.apps.heartline.core.network.ApiHost
import com.tech.android.apps.heartline.core.model.data.cache.AppState
import com.tech.android.apps.heartline.core.model.data.cache.TokenState

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

/**
 * 基于XUtils3的网络请求封装，每个请求都会带上默认请求头
 */
object HttpUtils {
    fun get(url: String, paramsMap: Map<String, Any?> = emptyMap(), callback: XCallBack?) {
        val params = RequestParams(ApiHost.resolve(url))
        addDefaultHeaders(params)
        for ((key, value) in paramsMap) {
            // Each entry becomes a query string parameter, so an empty map adds nothing to the
            // URL.
            params.addQueryStringParameter(key, value)
        }
        x.http().get(
            params,
            object : Callback.CommonCallback<String> {
                override fun onSuccess(result: String) {
                    callback?.onSuccess(result)
                }

                override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                    callback?.onError(ex, isOnCallback)
                }

                override fun onCancelled(cex: Callback.CancelledException?) {
                    callback?.onCancelled(cex)
                }

                override fun onFinished() {
                    callback?.onFinished()
                }
            }
        )
    }

    fun post(url: String, params: Map<String, Any?> = emptyMap(), callback: XCallBack?) {
        val requestParams: RequestParams = RequestParams(ApiHost.resolve(url)).apply {
            addDefaultHeaders(this)
            setBodyContentType("application/json; charset=UTF-8")
            // With JSON content on, the body parameters added below are sent together as one JSON
            // object instead of form fields.
            isAsJsonContent = true
            for ((k, v) in params) {
                addBodyParameter(k, v)
            }
        }
        x.http().post(
            requestParams,
            object : Callback.CommonCallback<String> {
                override fun onSuccess(result: String) {
                    callback?.onSuccess(result)
                }

                override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                    callback?.onError(ex, isOnCallback)
                }

                override fun onCancelled(cex: Callback.CancelledException?) {
                    callback?.onCancelled(cex)
                }

                override fun onFinished() {
                    callback?.onFinished()
                }
            }
        )
    }

    /**
     * Headers are rebuilt for every request, so a token change in TokenState takes effect on the
     * next call. An unavailable token is sent as an empty string rather than left out.
     */
    private fun addDefaultHeaders(params: RequestParams) {
        params.addHeader(
            "token",
            if (TokenState.tokenAvailable()) TokenState.getToken() else ""
        )
        params.addHeader("phoneSys", "android")
        // Brand and model are joined by an underscore, and the SDK level is sent as text, e.g.
        // "33" on API 33.
        params.addHeader("brandModel", Build.BRAND + "_" + Build.MODEL)
        params.addHeader("version", "" + Build.VERSION.SDK_INT)
        params.addHeader("clientVersion", AppState.versionName)
        params.addHeader("clientEdition", x.app().getMetaData("EDITION"))
        params.addHeader("channel", "office")
        params.addHeader("clientId", "xinxian")
        params.addHeader(
            "deviceId",
            Settings.System.getString(
                x.app().contentResolver,
                Settings.Secure.ANDROID_ID
            )
        )
        val channel: String? = WalleChannelReader.getChannel(x.app())
        // A null or empty channel from WalleChannelReader falls back to "default".
        params.addHeader("store-channel", if (TextUtils.isEmpty(channel)) "default" else channel)
    }
}
