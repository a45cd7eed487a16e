/*
 * Defines the download contract: a downloader builds a task for a URI, the task is started with a
 * target directory and file name, and progress and the outcome go back through a callback.
 */
package com.tech.android.apps.heartline.core.network.downloader

import android.net.Uri

import java.io.File

interface Downloader {
    interface Callback {

        fun onStart(downloadDirPath: String, fileName: String)

        /**
         * @param progress 下载进度
         * @param total  文件总大小
         * @param remainingTime  剩余时间
         * @param currentSpeed  当前下载速度
         */
        fun inProgress(
            progress: Float,
            total: Long,
            remainingTime: Long,
            currentSpeed: Long
        )

        fun onCompleted(file: File)

        fun onError(cause: Throwable)
    }

    interface Task {
        var status: DownloadStatus
        fun start(downloadDirPath: String, fileName: String)

        fun cancel()

        fun isCanceled(): Boolean
    }

    /**
     * Only creates the task; nothing is fetched until start is called on it.
     */
    fun request(uri: Uri, callback: Downloader.Callback): Downloader.Task

    fun cancel()
}
