/*
 * Shows short toasts. debug displays only when AppConfig.DEBUG is set and the text is non-null and
 * non-empty, and show displays whatever it gets.
 */
package com.tech.android.apps.heartline.core.common

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

object ToastUtils {


    fun debug(context: Context?, text: CharSequence?) {
        if (AppConfig.DEBUG && !TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    fun show(context: Context?, text: CharSequence?) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }



}
