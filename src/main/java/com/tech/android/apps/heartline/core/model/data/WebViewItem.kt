/*
 * Carries a web page URL and an optional callback that adjusts layout params using a Context.
 */
package com.tech.android.apps.heartline.core.model.data

import android.content.Context
import android.view.ViewGroup

data class WebViewItem(
  val url: String,
  val updateLayoutParams: ((Context, ViewGroup.LayoutParams) -> Unit)? = null
)
