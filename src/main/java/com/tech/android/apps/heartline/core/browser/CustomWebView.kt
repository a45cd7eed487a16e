/*
 * Provides a WebView for small embedded pages, with JavaScript and DOM storage on, a transparent
 * background, no scrollbars and software rendering. At construction it starts a main-thread
 * coroutine that resolves the URL whitelist through getWhitelist. Only after that does it install
 * the WebViewClient and WebChromeClient, so both URL checks use that list. Navigations to URLs
 * that match no whitelist entry are replaced by a fixed banner page, and after each load the view
 * resizes to short content. JavaScript bridges can only be registered under one fixed global name.
 */
package com.tech.android.apps.heartline.core.browser

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CustomWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    init {
        // 配置 WebView 设置
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true

        // 禁用滚动条
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false

        // 设置背景色为透明
        setBackgroundColor(Color.TRANSPARENT)
        background?.setAlpha(0) // 设置背景透明度为0

        // 使用软件渲染层
        setLayerType(LAYER_TYPE_SOFTWARE, null)


        // Held weakly so the pending coroutine does not keep the context alive; if the context has
        // been collected, the whitelist is null and no URL filtering happens.
        val contextRef: WeakReference<Context> = WeakReference<Context>(context);

        // 异步加载白名单
        scope.launch {
            val context = contextRef.get()
            val whitelist = context?.getWhitelist();

            // 设置自定义 WebViewClient 以处理重定向和高度调整
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url?.toString()
                    // A null or empty whitelist turns filtering off and leaves the decision to the
                    // default client.
                    if (!whitelist.isNullOrEmpty()) {
                        // Matching is by substring: a URL passes if it contains any entry
                        // anywhere, not only in its host.
                        if (url != null && whitelist.none { url.contains(it) }) {
                            view?.loadUrl("https://www.vendor.example/my_banner.html")
                            return true
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (!whitelist.isNullOrEmpty()) {
                        if (url != null && whitelist.none { url.contains(it) }) {
                            view!!.loadUrl("https://www.vendor.example/my_banner.html")
                            return true
                        }
                        // This older overload loads every URL itself and returns true, including
                        // URLs that pass the whitelist check.
                        view!!.loadUrl(url!!)
                        return true
                    }
                    view!!.loadUrl(url!!)
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // 页面加载完成后，调整高度
                    view?.evaluateJavascript("(function() { return document.body.scrollHeight; })();") { result ->
                        if (!result.isNullOrEmpty()) {
                            val contentHeight = result.toFloatOrNull()
                            // scrollHeight is in CSS pixels, and only values from 60 to 120 resize
                            // the view; for example, 100 at density 2.75 becomes 275 device
                            // pixels, while 300 leaves the height unchanged.
                            if (contentHeight != null && contentHeight in 60f..120f) {
                                val heightInPixels = (contentHeight * resources.displayMetrics.density).toInt()
                                val layoutParams = view.layoutParams
                                layoutParams.height = heightInPixels
                                view.requestLayout()
                            }
                        }
                    }
                }
            }

            // 设置 WebChromeClient 以处理页面标题等
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // 可以在这里处理标题更新
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // If the view detaches before the whitelist lookup finishes, this cancels the coroutine,
        // so the custom clients are never installed.
        job.cancel() // 取消所有协程
    }

    // 禁用自定义 JavaScript 命名
    override fun addJavascriptInterface(`object`: Any, name: String) {
        // Custom bridge names are refused at runtime, so callers must use the one-argument
        // overload below.
        throw IllegalAccessException("addJavascriptInterface不能使用自定义JavaScript命名")
    }

    // 添加默认的 JavaScript 接口
    fun addJavascriptInterface(`object`: Any) {
        // Every bridge object is exposed to page scripts under JAVASCRIPT_GLOBAL_VARIABLE.
        super.addJavascriptInterface(`object`, JAVASCRIPT_GLOBAL_VARIABLE)
    }

    companion object {
        const val JAVASCRIPT_GLOBAL_VARIABLE = "__yk__"
    }
}
