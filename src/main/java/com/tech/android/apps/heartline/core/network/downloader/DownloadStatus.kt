/*
 * Lists the states a download task moves through, from waiting to a finished, cancelled or failed
 * outcome.
 */
package com.tech.android.apps.heartline.core.network.downloader

enum class DownloadStatus {
    /**
     * 准备
     */
    WAITING,

    /**
     * 下载中
     */
    DOWNLOADING,

    /**
     * 取消下载
     */
    CANCEL,

    /**
     * 下载完成
     */
    COMPLETED,

    /**
     * 下载错误
     */
    ERROR,
}
