/*
 * Shows a web page inside a rounded card as a list row, with a JavaScript bridge object exposed to
 * the page under the name "Android". onCreateViewHolder builds the card and its WebView and
 * installs a client that sends every link click through loadWithBridge instead of letting the
 * WebView navigate by itself. onBindViewHolder stores the item URL in the WebView's tag before
 * loading it. loadWithBridge reads that tag back, so the bridge stays attached only while the page
 * shares scheme, host and port with the bound URL.
 */
package com.tech.android.apps.heartline.feature.my.binder

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.cardview.widget.CardView
import androidx.core.view.forEach
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.model.data.CustomWebViewItem
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import com.tech.android.apps.heartline.feature.my.MyFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

class CustomWebViewViewBinder(
    private val myFragment: MyFragment
) : ItemViewBinder<CustomWebViewItem, CustomWebViewViewBinder.ViewHolder>() {


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    private fun loadWithBridge(view: WebView, url: String, bridge: Any) {
        val home = (view.tag as? String)?.let { Uri.parse(it) }
        val target = Uri.parse(url)
        val sameOrigin = home != null &&
            home.scheme == target.scheme &&
            home.host == target.host &&
            home.port == target.port
        if (sameOrigin) {
            view.addJavascriptInterface(bridge, "Android")
        } else {
            view.removeJavascriptInterface("Android")
        }
        view.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val context = parent.context
        val webView = WebView(context)
        Timber.tag("WebAppInterface").d(parent.toString())
        val carParent = CardView(context).apply {
            radius = AutoSizeUtils.dp2px(context, 10f).toFloat()
            setCardBackgroundColor(Color.parseColor("#FF0000"))
            cardElevation = 0f
            addView(
                webView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        webView.settings.javaScriptEnabled = true
        val bridge = WebAppInterface(context, myFragment)
        webView.addJavascriptInterface(bridge, "Android")
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request!!.url.toString()
                loadWithBridge(view!!, url, bridge)  // 在当前WebView中加载新链接
                // Returning true stops the WebView's own navigation, since loadWithBridge has
                // already loaded the URL with the bridge set for its origin.
                return true
            }

            // Older platform versions call this String overload rather than the WebResourceRequest
            // one, so both go through loadWithBridge.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                loadWithBridge(view!!, url!!, bridge)  // 在当前WebView中加载新链接
                return true
            }
        }
        // The row has a fixed height of 110 dp, which onBindViewHolder may replace when the item
        // supplies updateLayoutParams.
        carParent
            .layoutParams =
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(context, 110f)
            )
        return ViewHolder(carParent)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CustomWebViewItem) {
        val context = holder.itemView.context
        if (item.updateLayoutParams != null) {
            holder
                .itemView
                .apply {
                    // Edits the existing params in place and then reassigns them so the view
                    // requests a new layout.
                    val layoutParams = layoutParams as RecyclerView.LayoutParams
                    item.updateLayoutParams?.invoke(context, layoutParams)
                    this.layoutParams = layoutParams
                }
        }
        (holder.itemView as CardView).apply {
            forEach { it ->
                if (it is WebView) {
                    // 加载效果页
                    it.tag = item.url
                    // The tag must be set first because loadWithBridge compares against it, so the
                    // bound URL always counts as same-origin and gets the bridge.
                    loadWithBridge(it, item.url, WebAppInterface(context, myFragment))
                    // Stops after the first WebView child, and the card holds only the one added
                    // in onCreateViewHolder.
                    return@apply
                }
            }
        }
    }
}
