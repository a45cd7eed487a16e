/*
 * Shows a web page in a dialog: a WebView with scroll bars hidden and JavaScript on, a close
 * button that dismisses it, and a transparent window background. The URL must be set through
 * newInstance or setUrl before the view is created. onSaveInstanceState stores it so that
 * onCreateView can take it back from the saved bundle after recreation and then load it.
 */
package com.tech.android.apps.heartline.feature.my

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.fragment.app.DialogFragment

class CustomDialogFragment : DialogFragment() {

    /**
     * lateinit, and onCreateView reads it without a check, so creating the view before the URL is
     * set or restored throws UninitializedPropertyAccessException.
     */
    private lateinit var url: String

    companion object {
        private const val KEY_URL = "url"

        fun newInstance(url: String): CustomDialogFragment {
            val dialogFragment = CustomDialogFragment()
            dialogFragment.setUrl(url)
            return dialogFragment
        }
    }

    fun setUrl(url: String) {
        this.url = url
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard stops saving a fragment that never got a URL from throwing here; recreation
        // then still fails in onCreateView.
        if (::url.isInitialized) outState.putString(KEY_URL, url)
    }

    override fun onStart() {
        super.onStart()
        // Clears the dialog window's own background so only the inflated layout shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_webview, container, false)

        val webView: WebView = view.findViewById(R.id.webview)
        val closeButton: ImageView = view.findViewById(R.id.closeButton)

        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false

        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true

        // Keep every navigation inside this WebView
        webView.webViewClient = object : WebViewClient() {
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(webview: WebView?, request: WebResourceRequest?): Boolean {
                // Both overloads load the URL themselves and return true, so the system never
                // hands the link to another app.
                val url = request!!.url.toString()
                webview!!.loadUrl(url)
                return true
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
                webview!!.loadUrl(url!!)
                return true
            }
        }

        // A URL from the saved bundle replaces the field, which is empty after the system
        // recreates the fragment.
        savedInstanceState?.getString(KEY_URL)?.let { url = it }
        webView.loadUrl(url)
        closeButton.setOnClickListener {
            dismiss()
        }

        return view
    }
}
