/*
 * Wraps one file download in an RxJava Flowable. Each subscription builds an OkHttpDownloader on
 * the injected client and turns its callbacks into stream events: Transferring progress items,
 * then one Successful item followed by completion, or else an error. The cancel hook is registered
 * before the task starts, so disposing the subscriber stops the transfer.
 */
package com.tech.android.apps.heartline.core.domain

import android.net.Uri
import com.tech.android.apps.heartline.core.network.downloader.Downloader
import com.tech.android.apps.heartline.core.network.downloader.OkHttpDownloader
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import java.io.File
import javax.inject.Inject
import okhttp3.OkHttpClient

class DownFileUseCase @Inject constructor(
    private val okHttpClient: OkHttpClient
) {
    operator fun invoke(
        uri: Uri,
        savePath: String,
        fileName: String
    ): Flowable<AssetsTransferStateChanged> {
        // BUFFER keeps every progress item until the subscriber takes it, so a slow consumer does
        // not drop updates.
        return Flowable.create({ emitter ->
            val task = OkHttpDownloader(okHttpClient).run {
                request(uri = uri, callback = object : Downloader.Callback {

                    // Start is not reported downstream, so the first item a subscriber sees is
                    // either progress or success.
                    override fun onStart(downloadDirPath: String, fileName: String) {}

                    override fun onCompleted(file: File) {
                        emitter.onNext(
                            AssetsTransferStateChanged.Successful(
                                uri.toString(),
                                Uri.fromFile(file)
                            )
                        )
                        emitter.onComplete()
                    }

                    override fun inProgress(
                        progress: Float,
                        total: Long,
                        remainingTime: Long,
                        currentSpeed: Long
                    ) {
                        emitter.onNext(AssetsTransferStateChanged.Transferring(uri.toString(), progress))
                    }

                    override fun onError(cause: Throwable) {
                        emitter.onError(cause)
                    }
                })
            }
            // Set before start() so that disposal at any point during the transfer cancels the
            // task; the isCanceled check skips a second cancel.
            emitter.setCancellable {
                with(task) { if (!isCanceled()) cancel() }
            }
            task.start(downloadDirPath = savePath, fileName = fileName)
        }, BackpressureStrategy.BUFFER)
    }
}
