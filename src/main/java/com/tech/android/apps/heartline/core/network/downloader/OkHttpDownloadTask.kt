/*
 * Runs one download over an OkHttp call and streams the response body into a file, reporting
 * start, progress, completion or failure to the given callback. start marks the task as
 * downloading, calls onStart on the caller's thread and enqueues the call, so the rest runs on an
 * OkHttp worker thread. cancel can run from another thread, so status is volatile and is checked
 * again before writing and again when the file is closed.
 */
package com.tech.android.apps.heartline.core.network.downloader

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.Call
import okhttp3.Response
import okhttp3.ResponseBody

import timber.log.Timber

class OkHttpDownloadTask(private val call: Call, private val downloadCallback: Downloader.Callback) :
    Downloader.Task {

    /**
     * Starts as WAITING and is written both by the caller's thread (start, cancel) and by OkHttp's
     * callback thread.
     */
    @Volatile public override var status = DownloadStatus.WAITING

    override fun start(downloadDirPath: String, fileName: String) {
        status = DownloadStatus.DOWNLOADING
        downloadCallback.onStart(downloadDirPath, fileName)
        call.enqueue(
            object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    status = DownloadStatus.ERROR
                    Timber.e("Request failed", e)
                    downloadCallback.onError(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // A cancelled call returns quietly, without invoking any callback method.
                    if (call.isCanceled()) {
                        Timber.e("Request cancel")
                        status = DownloadStatus.CANCEL
                        response.close()
                        return
                    }

                    if (!response.isSuccessful) {
                        Timber.e("Request failed , response's code is : " + response.code)
                        status = DownloadStatus.ERROR
                        response.close()
                        downloadCallback.onError(IOException("HTTP ${response.code}: ${response.message}"))
                        return
                    }

                    // cancel may run after the response arrives but before writing begins; then
                    // the body is closed and nothing is written.
                    if (status == DownloadStatus.CANCEL) {
                        Timber.d("Request canceled")
                        response.close()
                        return
                    }

                    val file: File
                    // Any exception thrown while writing the file, such as a failed read after
                    // cancel, sets ERROR and is passed to onError.
                    try {
                        file = processResponseToFile(response, downloadDirPath, fileName)
                    } catch (e: Exception) {
                        status = DownloadStatus.ERROR
                        Timber.e("Download failed")
                        downloadCallback.onError(e)
                        return
                    }

                    Timber.d("Download completed, file: " + file.path)

                    status = DownloadStatus.COMPLETED

                    downloadCallback.onCompleted(file)
                }
            }
        )
    }

    override fun cancel() {
        status = DownloadStatus.CANCEL
        call.cancel()
    }

    override fun isCanceled(): Boolean {
        return status == DownloadStatus.CANCEL
    }

    private fun processResponseToFile(
        response: Response,
        destFileDir: String,
        destFileName: String
    ): File {
        // Copies the body 2048 bytes at a time; progress is bytes so far divided by the reported
        // content length, e.g. 2048 of 10240 bytes gives 0.2. Remaining time and speed are always
        // reported as 0.
        val buffer = ByteArray(2048)
        val body: ResponseBody = response.body!!
        var `is`: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            `is` = body.byteStream()
            val contentLength = body.contentLength()
            val file = File(destFileDir)
            // Creates the whole directory chain when missing; an existing file with the same name
            // is overwritten.
            if (!file.exists()) {
                file.mkdirs()
            }

            val destFile = File(file, destFileName)

            fos = FileOutputStream(destFile)
            var totalProgress: Long = 0
            var n: Int
            while (`is`.read(buffer).also { n = it }!! != -1) {
                totalProgress += n.toLong()
                fos.write(buffer, 0, n)
                downloadCallback.inProgress(
                    (totalProgress * 1.0f / contentLength),
                    contentLength,
                    0L,
                    0L
                )
            }
            fos.flush()

            return destFile
        } finally {
            run {
                try {
                    body.close()
                    `is`?.close()
                } catch (e: IOException) {
                }
            }

            run {
                try {
                    fos?.close()
                    // This finally runs before the caller's catch, so if cancel ran, status is
                    // still CANCEL here and the partial file is deleted.
                    if (status == DownloadStatus.CANCEL) {
                        File(destFileDir, destFileName).delete()
                    }
                } catch (e: IOException) {
                }
            }
        }
    }
}
