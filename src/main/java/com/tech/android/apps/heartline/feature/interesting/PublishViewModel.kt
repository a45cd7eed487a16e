/*
 * Holds the state for writing and publishing an interesting post with attached media: an ordered
 * list of picked media, a map of upload contexts keyed by file path, and a processor of UI update
 * events. A picker result replaces the list, emits remove and insert range events, and starts an
 * OSS upload for each path that has no context yet. Upload events pass through each context's
 * processor, are throttled, and become an ItemRangeChanged event carrying the new upload state.
 * Deleting an item cancels its upload and drops its context, and publishing sends text and assets
 * through the publish use case. One lock guards the list, the map and every emission to uiState.
 */
package com.tech.android.apps.heartline.feature.interesting

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.luck.picture.lib.entity.LocalMedia
import com.tech.android.apps.heartline.core.common.ext.moveItem
import com.tech.android.apps.heartline.core.domain.AssetsTransferContext
import com.tech.android.apps.heartline.core.domain.AssetsTransferStateChanged
import com.tech.android.apps.heartline.core.domain.PublishInterestingUseCase
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase
import com.tech.android.apps.heartline.core.domain.toUploadState
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.AssetsData
import com.tech.android.apps.heartline.core.model.data.InterestingAssetsData
import com.tech.android.apps.heartline.core.model.data.MediaData
import com.tech.android.apps.heartline.core.model.data.UploadState
import com.tech.android.apps.heartline.core.oss.OSSPutResult
import com.tech.android.apps.heartline.core.ui.MediaPreviewAdapter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class PublishViewModel @Inject constructor(
    private val publishInterestingUseCase: PublishInterestingUseCase,
    private val putObjectToOSSUseCase: PutObjectToOSSUseCase
) : ViewModel() {

    /**
     * Every onNext on this processor in this class is made while holding lock, so events sent from
     * io threads and the main thread never overlap; a subscriber only receives events sent after
     * it subscribes.
     */
    val uiState: PublishProcessor<PublishFragmentUiState> = PublishProcessor.create()

    private val compositeDisposable = CompositeDisposable()
    /**
     * Monitor shared by the io and main threads; it is taken again inside blocks that already hold
     * it, which works because Java monitors are reentrant.
     */
    private val lock = Any()
    /**
     * Indexes in this list are the adapter positions used in every range event, so each change to
     * it is paired with a matching event under the same lock.
     */
    private val assetsDataSet = arrayListOf<AssetsData>() // 数据源
    /**
     * A key is present once an upload has been started for that path, so picking the same file
     * again reuses its last state instead of uploading again; the entry is removed only on delete
     * or clear.
     */
    private val assetsTransferContextMap = hashMapOf<String, AssetsTransferContext>()

    override fun onCleared() {
        assetsDataSet.clear()
        assetsTransferContextMap.also {
            synchronized(lock) { it.clear() }
        }
        // Clearing disposes the publish call, every OSS upload and every throttled state
        // subscription in one step.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: PublishFragmentIntent) {
        when (intent) {
            is PublishFragmentIntent.PublishInteresting -> {
                doPublishInteresting(intent.textContent, intent.dataSet)
            }

            is PublishFragmentIntent.HandlePictureSelectorResult -> {
                handlePictureSelectorResult(intent.dataSet)
            }

            is PublishFragmentIntent.DeleteAssetsData -> {
                handleAssetsDataDelete(intent.position)
            }

            is PublishFragmentIntent.AssetsDataItemMoved -> {
                // Only reorders the list and sends no UI event; later index lookups by path then
                // return the moved positions.
                synchronized(lock) {
                    assetsDataSet.moveItem(
                        fromIndex = intent.fromPosition,
                        toIndex = intent.toPosition
                    )
                }
            }
        }
    }

    /**
     * 返回数据源列表本身（非副本）
     * @return List<AssetsData>
     */
    fun getAssetsDataSet(): List<AssetsData> {
        synchronized(lock) {
            return assetsDataSet
        }
    }

    // 避免批量文件上传时，频繁更新UI
    private fun subscribeAndThrottleLastAssetsUploadStateChanged(data: AssetsTransferContext) {
        val lastElement = data.lastElement
        // throttleLast emits only the newest event in each 500 ms window, so progress 10, 40 and
        // 70 arriving within one window produce a single update for 70. onError and onComplete
        // carry no event, so the final Failed or Successful state is read from lastElement, which
        // handleAssetsTransferStateChanged sets before ending the stream.
        data.processor
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    if (lastElement.get() != null) {
                        processAssetsUploadStateChangeEvent(lastElement.get()!!)
                    }
                },
                onComplete = {
                    if (lastElement.get() != null) {
                        processAssetsUploadStateChangeEvent(lastElement.get()!!)
                    }
                },
                onNext = {
                    processAssetsUploadStateChangeEvent(it)
                }
            )
            .also {
                compositeDisposable.add(it)
            }
    }

    private fun processAssetsUploadStateChangeEvent(event: AssetsTransferStateChanged) {
        synchronized(lock) {
            // 按照事件key进行过滤
            val assetsData = assetsDataSet.firstOrNull { it.media.availablePath == event.key }
            if (assetsData != null) {
                val index = assetsDataSet.indexOf(assetsData)
                assetsData.uploadState = event.toUploadState()
                // The bundle carries only the new upload state under "upload_state" as the payload
                // for a partial update of the single row at index.
                val bundle = Bundle().also {
                    it.putParcelable("upload_state", assetsData.uploadState)
                }
                uiState.onNext(
                    PublishFragmentUiState.AssetsDataUpdate.ItemRangeChanged(
                        position = index, count = 1, payload = bundle
                    )
                )
            }
        }
    }

    private fun doPublishInteresting(textContent: String, dataSet: List<InterestingAssetsData>) {
        // Both outcomes end in doFinally, which runs after the terminal callback, so on success
        // Published is emitted before EnablePublishAction; on error only EnablePublishAction
        // follows onErrorStub.
        publishInterestingUseCase.invoke(content = textContent, dataSet = dataSet)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doFinally {
                synchronized(lock) { uiState.onNext(PublishFragmentUiState.EnablePublishAction) }
            }
            .subscribeBy(
                onError = onErrorStub,
                onComplete = {
                    synchronized(lock) { uiState.onNext(PublishFragmentUiState.Published) }
                }
            )
            .also {
                compositeDisposable.add(it)
            }
    }

    private fun doUploadAssetsToOSS(availablePath: String) {
        putObjectToOSSUseCase.invoke(File(availablePath))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { result ->
                    //-------------------- success ---------------------
                    Timber.d("OSSPutResult -> $result")
                    // Each OSS result is turned into a transfer event keyed by the local path: a
                    // final URL becomes Successful, a progress report becomes Transferring.
                    when (result) {
                        is OSSPutResult.Successful -> {
                            handleAssetsTransferStateChanged(
                                AssetsTransferStateChanged.Successful(
                                    key = availablePath,
                                    uri = Uri.parse(result.url)
                                )
                            )
                        }

                        is OSSPutResult.ProgressUpload -> {
                            handleAssetsTransferStateChanged(
                                AssetsTransferStateChanged.Transferring(
                                    key = availablePath,
                                    percent = result.percent
                                )
                            )
                        }
                    }
                },
                { throwable ->
                    // -------------------- error ---------------------
                    handleAssetsTransferStateChanged(AssetsTransferStateChanged.Failed(key = availablePath, error = throwable))
                    onErrorStub.invoke(throwable)
                }
            )
            .also {
                // The context was put into the map just before this method is called, so the
                // lookup normally finds it; storing the disposable lets a delete cancel this one
                // upload.
                synchronized(lock) { assetsTransferContextMap[availablePath] }?.apply {
                    this.putObjectToOSSDisposable = it
                }
                compositeDisposable.add(it)
            }
    }

    /**
     * 处理资源文件的状态改变事件
     * @param event AssetsTransferStateChanged
     */
    private fun handleAssetsTransferStateChanged(event: AssetsTransferStateChanged) {
        // Events for a path whose context was removed by a delete are ignored.
        val data = synchronized(lock) { assetsTransferContextMap[event.key] }
        if (data != null) {
            when (event) {
                is AssetsTransferStateChanged.Failed -> {
                    // lastElement is set before each signal so the terminal handlers in the
                    // throttled subscription can read the final event; Failed and Successful end
                    // the processor stream.
                    data.lastElement.set(event)
                    data.processor.onError(event.error)
                }

                is AssetsTransferStateChanged.Transferring -> {
                    data.lastElement.set(event)
                    data.processor.onNext(event)
                }

                is AssetsTransferStateChanged.Successful -> {
                    data.lastElement.set(event)
                    data.processor.onComplete()
                }
            }
        }
    }

    private fun handlePictureSelectorResult(dataSet: List<LocalMedia>) {
        // Single.just only moves the work onto an io thread; the new selection replaces the whole
        // list rather than adding to it.
        Single.just(dataSet)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onSuccess = {
                    if (dataSet.isNotEmpty()) {
                        // Only the first item's mimeType decides the branch. A selection whose
                        // first entry contains "video" takes this path, and the removal notice
                        // covers every shown row: the held items, and the add tile that follows an
                        // empty list or fewer than 9 pictures.
                        if (dataSet.first().mimeType.contains("video")) {
                            // 视频数据
                            synchronized(lock) {
                                // Counts the add tile only when the list is below MAX_SELECT and
                                // does not start with a video. For example, holding 3 pictures
                                // removes 3 plus 1 rows, holding one video removes 1, and an empty
                                // list removes only the tile.
                                val hasAddTile = assetsDataSet.size < MediaPreviewAdapter.MAX_SELECT &&
                                    assetsDataSet.firstOrNull()?.media?.mimeType?.contains("video") != true
                                val originCount = assetsDataSet.size + if (hasAddTile) 1 else 0
                                assetsDataSet.clear()
                                uiState.onNext(
                                    PublishFragmentUiState.AssetsDataUpdate.ItemRangeRemoved(
                                        position = 0, count = originCount
                                    )
                                )
                            }
                        } else {
                            // 图片数据
                            synchronized(lock) {
                                // The extra row depends on the size of the new selection: holding
                                // 4 items, a new pick of 9 removes 5 rows while a pick of 5
                                // removes 4.
                                val extra = dataSet.size == 9
                                val currSize = assetsDataSet.size
                                assetsDataSet.clear()
                                uiState.onNext(
                                    PublishFragmentUiState.AssetsDataUpdate.ItemRangeRemoved(
                                        position = 0,
                                        count = if (extra) currSize + 1 else currSize
                                    )
                                )
                            }
                        }

                        // 将新数据转换成数据格式
                        val newDataSet = dataSet.asSequence()
                            .map {
                                AssetsData(
                                    media = MediaData(
                                        it.availablePath,
                                        it.isCut,
                                        it.isCompressed,
                                        it.mimeType
                                    ),
                                    uploadState = synchronized(lock) { assetsTransferContextMap[it.availablePath] }?.let {
                                        it.lastElement.get()?.toUploadState()
                                    } ?: UploadState.NeverStart
                                )
                            }
                            .toList()

                        // The list was cleared above, so inserting at position 0 with the new
                        // count lines the adapter up with the list again.
                        synchronized(lock) {
                            assetsDataSet.addAll(newDataSet)
                            uiState.onNext(
                                PublishFragmentUiState.AssetsDataUpdate.ItemRangeInserted(
                                    position = 0, count = newDataSet.size
                                )
                            )
                        }

                        // 为尚未上传的资源创建上传上下文并开始上传
                        newDataSet.forEach { assets ->
                            val key = assets.media.availablePath
                            // The check and the insert share one lock so a path picked twice gets
                            // only one context and one upload.
                            synchronized(lock) { if (assetsTransferContextMap[key] == null) {
                                AssetsTransferContext()
                                    .also {
                                        // subscribe onNext, onError, onComplete
                                        subscribeAndThrottleLastAssetsUploadStateChanged(it)
                                    }
                                    .let {
                                        // The entry must exist before doUploadAssetsToOSS runs,
                                        // since that method looks it up to store the upload
                                        // disposable.
                                        assetsTransferContextMap[key] = it
                                        // real upload file to oss
                                        doUploadAssetsToOSS(key)
                                    }
                            } }
                        }
                    }
                }
            ).also {
                compositeDisposable.add(it)
            }
    }

    private fun handleAssetsDataDelete(position: Int) {
        // The bounds are checked under the same lock as the removal below.
        synchronized(lock) {
            // Positions outside the list are ignored without sending any event.
            if (position != -1 && position >= 0 && position < assetsDataSet.size) {
                val assetsData = assetsDataSet.removeAt(position)
                val path = assetsData.media.availablePath
                // Removing the context means a later pick of the same file starts a fresh upload.
                val data = assetsTransferContextMap.remove(path)
                if (data != null) {
                    val disposable = data.putObjectToOSSDisposable
                    disposable?.run {
                        if (!this.isDisposed) {
                            this.dispose()
                        }
                    }
                }
                // Sends a single-row removal at the deleted position so the adapter stays aligned
                // with the list.
                uiState.onNext(
                    PublishFragmentUiState.AssetsDataUpdate.ItemRangeRemoved(
                        position = position, count = 1
                    )
                )
            }
        }
    }
}
