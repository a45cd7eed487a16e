/*
 * Exposes two methods to JavaScript running in a WebView. showToast shows the given string as a
 * toast and also opens a CustomDialogFragment built from it on the fragment's parent manager.
 * onEventTriggered only logs the data it receives.
 */
package com.tech.android.apps.heartline.feature.my.binder

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast

import com.tech.android.apps.heartline.feature.my.CustomDialogFragment
import com.tech.android.apps.heartline.feature.my.MyFragment

import timber.log.Timber

class WebAppInterface(
    private val context: Context, private val myFragment: MyFragment
) {

    @JavascriptInterface
    fun showToast(url: String) {
        val customDialog = CustomDialogFragment.newInstance(url)
        Toast.makeText(context, url, Toast.LENGTH_SHORT).show()
        customDialog.show(myFragment.parentFragmentManager, "CustomDialog")
    }

    @JavascriptInterface
    fun onEventTriggered(eventData: String) {
        Timber.tag("WebAppInterface").i("Event triggered with data: $eventData")
    }
}
