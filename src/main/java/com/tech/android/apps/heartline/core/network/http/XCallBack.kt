/*
 * Gives every xUtils callback event an empty default body, so callers override only the events
 * they need.
 */
package com.tech.android.apps.heartline.core.network.http

import org.xutils.common.Callback

open class XCallBack {
    open fun onSuccess(result: String) {
    }

    open fun onError(ex: Throwable?, isOnCallback: Boolean) {
    }

    open fun onCancelled(cex: Callback.CancelledException?) {
    }

    open fun onFinished() {
    }
}
