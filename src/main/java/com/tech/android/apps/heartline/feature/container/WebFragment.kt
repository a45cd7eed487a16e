/*
 * Shows a web page whose URL and title come from the fragment arguments "url" and "title", below a
 * white toolbar. prepareView runs from onCreateView and sets up the WebView settings, the logging
 * clients and a JavaScript bridge. onViewCreated then fits the views to the system bars and starts
 * the load. The bridge and the WebViewClient share pageOrigin: onPageStarted records the origin of
 * each page, and getUserToken returns the token only while that origin equals the origin of the
 * starting URL. Arguments must be set, since requireArguments throws without them.
 */
package com.tech.android.apps.heartline.feature.container

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.tech.android.apps.heartline.core.model.data.cache.TokenState
import com.tech.android.apps.heartline.core.ui.view.Toolbar
import com.tech.android.apps.heartline.feature.container.databinding.FragmentWebBinding

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment() {

    /**
     * The binding is inflated on first access, which happens inside prepareView, so the WebView is
     * fully configured before onCreateView returns binding.root.
     */
    private val binding: FragmentWebBinding by viewBinding(CreateMethod.INFLATE)

    @Volatile
    private var pageOrigin: String? = null

    private fun originOf(url: String?): String? {
        val uri = url?.let { Uri.parse(it) } ?: return null
        val scheme = uri.scheme?.lowercase() ?: return null
        val host = uri.host?.lowercase() ?: return null
        return "$scheme://$host:${uri.port}"
    }

    /**
     * The lint suppression covers the javaScriptEnabled setting made inside prepareView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prepareView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each insets listener applies its padding or margin once and then removes itself, so
        // later inset changes are not applied again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutToolbar.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top padding equal to the status bar height keeps the toolbar content below the
            // status bar.
            v.setPadding(0, systemBars.top, 0, 0)
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutToolbar.root, null)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.web) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // A bottom margin equal to the navigation bar height keeps page content clear of
                // the navigation bar.
                bottomMargin = systemBars.bottom
            }.let { v.layoutParams = it }
            ViewCompat.setOnApplyWindowInsetsListener(binding.web, null)
            insets
        }
        // A missing or empty "url" leaves the WebView blank. startOrigin is then null, so
        // getUserToken returns null for any page.
        requireArguments().getString("url")?.let {
            if (it.isNotEmpty()) {
                binding.web.loadUrl(it)
                Timber.d("Into step five")
            }
        }
    }

    private fun prepareView() {
        val context = requireContext()
        // Computed once from the initial URL. This origin stays the only one allowed to read the
        // token, even after the page navigates away.
        val startOrigin = originOf(requireArguments().getString("url"))
        Toolbar.Builder(requireActivity())
            .setBackgroundResource(android.R.color.white)
            .setCenterFrame(
                object : Toolbar.BindToolbarTitleDelegate(
                    context,
                    Toolbar.DefaultTitle(context).create()
                ) {
                    override fun onBindView(root: View) {
                        root as TextView
                        // The title falls back to an empty string when the argument is absent.
                        root.text = requireArguments().getString("title", "")
                    }
                }
            )
            .bind(binding.root)

        binding.web.apply {
            val settings = getSettings()
            settings.javaScriptEnabled = true
            settings.setSupportZoom(false)
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true
            // With LOAD_NO_CACHE, every load goes to the network and ignores the HTTP cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(
                    message: String?,
                    lineNumber: Int,
                    sourceID: String?
                ) {
                    Timber.d(
                        (message ?: "") + " -- From line: " +
                                lineNumber + " of " + sourceID
                    )
                }

                // Returning true marks the message as handled, so WebView does not log it again
                // itself.
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    if (consoleMessage != null) {
                        Timber.d(
                            StringBuffer()
                                .append(consoleMessage.messageLevel().toString() + " - " + consoleMessage.message() + "\n")
                                .append(
                                    "-- From line: " + consoleMessage.lineNumber()
                                            + " of " + consoleMessage.sourceId()
                                ).toString()
                        )
                    }

                    return true
                }
            }
            webViewClient = object : WebViewClient() {

                // 网页内打开
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Every navigation, including one to another origin, stays in this WebView.
                    // The new load passes through onPageStarted, which updates pageOrigin.
                    // Returning true cancels the original navigation in favour of this loadUrl.
                    val url = request.getUrl().toString()
                    view.loadUrl(url)
                    Timber.d("Loading url: $url")
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Updated before the new page's scripts run, so a token request from that page
                    // is checked against the page now loading.
                    pageOrigin = originOf(url)
                    super.onPageStarted(view, url, favicon)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    Timber.d("onReceivedError. Web Resource Request: $request, Web Resource Error: errorCode - ${error?.errorCode}, desc - ${error?.description}")
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    Timber.d("onReceivedError. Error code: $errorCode, Desc: $description, Failing Url: $failingUrl")
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    Timber.d("onReceivedSslError. SslError: ${error ?: "null"}")
                    // Cancelling stops the load for any SSL error, so no certificate error is ever
                    // accepted.
                    handler?.cancel()
                }

            }
            // Page JavaScript can call this object under the global name "yueka".
            addJavascriptInterface(object {

                @JavascriptInterface
                fun getUserToken() =
                    if (startOrigin != null && startOrigin == pageOrigin) TokenState.getToken() else null

            }, "yueka")
        }
    }
}
