/*
 * Creates OkHttp download tasks from URIs with plain GET requests and remembers only the most
 * recently created one, so cancel affects just that task.
 */
package com.tech.android.apps.heartline.core.network.downloader

import android.net.Uri

import okhttp3.OkHttpClient
import okhttp3.Request

class OkHttpDownloader :
    Downloader {
    private var currentTask: Downloader.Task? = null
    private val okHttpClient: OkHttpClient

    constructor(okHttpClient: OkHttpClient) {
        this.okHttpClient = okHttpClient
    }

    public override fun request(uri: Uri, callback: Downloader.Callback): Downloader.Task {
        val request: Request = Request.Builder()
            .url(uri.toString())
            .get()
            .build()
        val call = okHttpClient.newCall(request)
        // Replaces any earlier task without cancelling it; the returned task still has to be
        // started.
        currentTask = OkHttpDownloadTask(call, callback)
        return currentTask!!
    }

    override fun cancel() {
        if (currentTask != null) {
            if (currentTask != null && !(currentTask?.isCanceled() ?: false)) {
                currentTask?.cancel()
            }
        }
        // Cleared after cancelling, so a second cancel with no new request does nothing.
        currentTask = null
    }
}
