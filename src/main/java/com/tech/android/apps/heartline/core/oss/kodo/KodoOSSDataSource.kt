/*
 * Uploads and downloads storage objects. Uploads go through the Qiniu SDK's UploadManager, which
 * is configured once at construction; downloads go through the network data source. put first
 * fetches a storage token, then turns the SDK callbacks into a Flowable of progress items ending
 * in the public URL or an error. get keeps the target path inside the cache directory, maps byte
 * counts to a progress fraction, and adds a success item with the file once the download
 * completes.
 */
package com.tech.android.apps.heartline.core.oss.kodo

import android.content.Context

import com.qiniu.android.common.AutoZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.collect.Config
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.tech.android.apps.heartline.core.network.ApiHost
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.tech.android.apps.heartline.core.network.HlNetworkDataSource
import com.tech.android.apps.heartline.core.oss.OSSDataSource
import com.tech.android.apps.heartline.core.oss.OSSGetResult
import com.tech.android.apps.heartline.core.oss.OSSPutResult

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.Single

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

import timber.log.Timber

class KodoOSSDataSource(
    private val context: Context,
    private val networkDatasource: HlNetworkDataSource,
): OSSDataSource {

    /**
     * One manager serves every put, sharing its zone, timeouts and progress recorder.
     */
    private val uploadManager: UploadManager

    init {
        // With the server setting, uploads go to that host over plain HTTP, and the SDK keeps its
        // upload logs instead of sending them to its own log host.
        val zone = ApiHost.override?.let {
            Config.isUpload = false
            FixedZone(arrayOf(it.substringAfter("://")))
        } ?: AutoZone()
        // The served SDK (7.5.2) uploads resumable parts one after another (no concurrent v2
        // option). The recorder keeps finished-part progress in the cache so an interrupted
        // upload can resume.
        val configuration = Configuration.Builder()
            .connectTimeout(90)
            .useHttps(ApiHost.override == null)
            .responseTimeout(90)
            .recorder(KodoMultiPartUploadRecorder(context), KodoMultiPartUploadKeyGenerator())
            .zone(zone)
            .build()
        uploadManager = UploadManager(configuration)
    }

    override fun put(objectName: String, uploadFile: File): Flowable<OSSPutResult> {
        // Each subscription asks for a fresh token, so subscribing again fetches new credentials
        // and starts a new upload.
        return networkDatasource.getStorageCredentials()
            .flatMapPublisher { token ->
                Flowable.create({ emitter: FlowableEmitter<OSSPutResult> ->
                    val cancelled = AtomicBoolean(false)
                    // Disposing the subscription sets the flag, which the SDK polls through the
                    // cancellation signal passed in UploadOptions.
                    emitter.setCancellable { cancelled.set(true) }
                    val completionHandler =
                        UpCompletionHandler { key: String?, info: ResponseInfo, res: JSONObject? ->
                            Timber.d("Qiniu Cloud OSS upload complete. key: $key, response info - $info, res - $res")
                            if (info.isOK()) {
                                // successfully uploaded
                                emitter.onNext(
                                    OSSPutResult.Successful(ApiHost.resolve("https://files.upload.example/$objectName"))
                                )
                                emitter.onComplete()
                            } else {
                                // A cancelled upload ends the stream quietly rather than as an
                                // error.
                                if (info.isCancelled)
                                    emitter.onComplete()
                                else
                                    emitter.onError(KodoUploadError(info.statusCode, info.error ?: ""))
                            }
                        }
                    // No extra params, no MIME type and no CRC check; the trailing lambda is the
                    // cancellation signal.
                    val uploadOptions = UploadOptions(
                        null,
                        null,
                        false,
                        { key: String?, percent: Double ->
                            Timber.d("Qiniu Cloud OSS upload progress update: key - $key, percent - ${100 * percent}%")
                            // percent is a fraction from 0 to 1 (the log multiplies it by 100),
                            // and it is passed on unchanged.
                            emitter.onNext(
                                OSSPutResult.ProgressUpload(key!!, percent.toFloat())
                            )
                        }) {
                        cancelled.get()
                    }
                    // The result arrives later through the handlers; BUFFER keeps progress items
                    // when the subscriber is slower than the SDK.
                    uploadManager.put(uploadFile, objectName, token, completionHandler, uploadOptions)
                }, BackpressureStrategy.BUFFER)
            }
    }

    override fun get(objectName: String): Flowable<OSSGetResult> {
        // Falls back to internal cache when externalCacheDir is null, as when external storage is
        // unavailable.
        val targetFilePath = context.externalCacheDir?.absolutePath ?: context.cacheDir.absolutePath
        val targetFile = File(targetFilePath, objectName)
        val baseDir = File(targetFilePath).canonicalFile
        // A name like "../x" resolves outside baseDir and fails the prefix test; requiring the
        // separator also rejects a sibling folder whose name only starts with the base path.
        if (!targetFile.canonicalPath.startsWith(baseDir.path + File.separator)) {
            return Flowable.error(IllegalArgumentException("Invalid object name: $objectName"))
        }
        val url = ApiHost.resolve("https://bucket.storage.example/resource/$objectName")
        // Each (downloaded, total) pair becomes a fraction, e.g. 512 of 2048 gives 0.25.
        return networkDatasource.downloadFile(url, targetFile.absolutePath)
            .map<OSSGetResult> { (first, second) ->
                OSSGetResult.ProgressDownload(
                    objectName,
                    first.toFloat() / second
                )
            }
            .compose {
                // concatWith emits the success item only after the download completes, so a failed
                // download never reports success.
                it.concatWith(Single.just(OSSGetResult.Successful(targetFile)))
            }
    }
}
