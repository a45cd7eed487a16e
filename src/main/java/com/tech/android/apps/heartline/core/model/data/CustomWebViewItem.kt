/*
 * Pairs a web page URL with an optional callback that adjusts view layout parameters using a
 * Context.
 */
package com.tech.android.apps.heartline.core.model.data

import android.content.Context
import android.view.ViewGroup

data class CustomWebViewItem(
    val url: String,
    val updateLayoutParams: ((
        context: Context,
        layoutParams: ViewGroup.LayoutParams,
    ) -> Unit)? = null,

)
