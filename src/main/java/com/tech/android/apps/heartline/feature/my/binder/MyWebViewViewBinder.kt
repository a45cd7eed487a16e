/*
 * Shows a web page as a list row. onCreateViewHolder builds a full-width WebView in code, 110dp
 * tall, whose client loads each navigated URL inside that same view. onBindViewHolder optionally
 * adjusts the layout params from the item and then loads item.url.
 */
package com.tech.android.apps.heartline.feature.my.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.apps.heartline.core.model.data.WebViewItem
import com.tech.android.apps.heartline.core.ui.multitype.ItemViewBinder
import me.jessyan.autosize.utils.AutoSizeUtils

class MyWebViewViewBinder : ItemViewBinder<WebViewItem, MyWebViewViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val context = parent.context
        val webView = WebView(context).apply {
            // The height is converted from dp with AutoSizeUtils so that it scales with the
            // screen.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(context, 110f)
            )
            // Both overloads are overridden so that older and newer platform versions take the
            // same path; calling loadUrl and then returning true keeps navigation inside this
            // row's WebView.
            webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    view!!.loadUrl(url!!)
                    return true
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val url = request!!.url.toString()
                    view!!.loadUrl(url)
                    return true
                }
            }
        }

        return ViewHolder(webView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: WebViewItem) {
        val context = holder.itemView.context

        // With a null callback the params are left unchanged, including any change an earlier
        // item's callback made to this recycled view.
        if (item.updateLayoutParams != null) {
            holder.itemView.apply {
                val layoutParams = layoutParams as RecyclerView.LayoutParams
                item.updateLayoutParams?.invoke(context, layoutParams)
                this.layoutParams = layoutParams
            }
        }

        // The cast holds because onCreateViewHolder always passes a WebView.
        val webView = holder.itemView as WebView
        // The URL is loaded on every bind, even when the recycled view already shows it.
        webView.loadUrl(item.url)
    }
}
