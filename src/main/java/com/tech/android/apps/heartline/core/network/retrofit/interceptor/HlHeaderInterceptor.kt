/*
 * Adds a common set of headers to every outgoing OkHttp request: system language, token, device
 * brand and model, SDK level, app version, manifest edition, store channel and a device ID read
 * from system settings. The "channel" and "clientId" headers carry fixed values. The request is
 * rebuilt from the original and passed to chain.proceed; addHeader appends, so headers already
 * present are kept.
 */
package com.tech.android.apps.heartline.core.network.retrofit.interceptor

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.meituan.android.walle.WalleChannelReader
import com.tech.android.apps.heartline.core.common.ext.getMetaData
import com.tech.android.apps.heartline.core.model.data.cache.AppState
import com.tech.android.apps.heartline.core.model.data.cache.TokenState
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.xutils.x

class HlHeaderInterceptor(private val context: Context) : Interceptor {

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		val original = chain.request()
		val requestBuilder: Request.Builder = original.newBuilder()

		val storeChannel = WalleChannelReader.getChannel(x.app())
		// The Walle channel is read on every request, and a null or empty value becomes "default".
		val channel = if (TextUtils.isEmpty(storeChannel)) {
			"default"
		} else {
			storeChannel
		}
		val sysLang = Locale.getDefault().language
		// Without a usable token the header is still sent, with an empty value.
		val token = if (TokenState.tokenAvailable()) {
			TokenState.getToken()
		} else {
			""
		}

		requestBuilder
			.addHeader("sysLang", sysLang)
			.addHeader("token", token)
			.addHeader("phoneSys", "android")
			.addHeader("brandModel", "${Build.BRAND}_${Build.MODEL}")
			.addHeader("version", Build.VERSION.SDK_INT.toString())
			.addHeader("clientVersion", AppState.versionName)
			.addHeader("clientEdition", context.getMetaData("EDITION"))
			.addHeader("channel", "office")
			.addHeader("store-channel", channel!!)
			.addHeader("clientId", "xinxian")
			.addHeader("deviceId", Settings.System.getString(context.contentResolver, "android_id"))

		return chain.proceed(requestBuilder.build())
	}

}
