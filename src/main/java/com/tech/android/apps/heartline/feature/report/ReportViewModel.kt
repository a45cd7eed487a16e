/*
 * Holds the report screen's picked media, uploads each new file and submits the report. A picker
 * result replaces the list, and the change reaches the screen as range removed and inserted
 * updates on uiState. Each media path gets a transfer context whose processor receives upload
 * progress, success or failure. A throttled subscription on that processor turns those events into
 * one-row changed updates on the main thread. The list and the context map are shared between io
 * and main threads and are only touched under lock. A context must be in the map before its upload
 * starts, or its events are dropped.
 */
package com.tech.android.apps.heartline.feature.report

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.dialogs.TipDialog
import com.luck.picture.lib.entity.LocalMedia
import com.tech.android.apps.heartline.core.common.ext.moveItem
import com.tech.android.apps.heartline.core.domain.AssetsTransferContext
import com.tech.android.apps.heartline.core.domain.AssetsTransferStateChanged
import com.tech.android.apps.heartline.core.domain.DoReportActionUseCase
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase
import com.tech.android.apps.heartline.core.domain.toUploadState
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.AssetsData
import com.tech.android.apps.heartline.core.model.data.MediaData
import com.tech.android.apps.heartline.core.model.data.ReportType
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

internal class ReportViewModel @Inject constructor(
    private val doReportActionUiState: DoReportActionUseCase,
    private val putObjectToOSSUseCase: PutObjectToOSSUseCase
) : ViewModel() {

    /**
     * Consumers apply these range updates to the adapter in emission order, and each one is sent
     * while the list change it describes is still held under the lock.
     */
    val uiState: PublishProcessor<ReportFragmentUiState> = PublishProcessor.create()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Guards both the media list and the transfer context map, which io-thread subscribers and
     * main-thread handlers touch concurrently.
     */
    private val lock: Any = Any()

    private val mutableAssetsDataSet: MutableList<AssetsData> = mutableListOf()

    val assetsDataSet: List<AssetsData>
        get() = synchronized(lock) {
            mutableAssetsDataSet
        }

    /**
     * Keyed by media path. An entry outlives a picker result, so picking the same file again
     * reuses its upload instead of starting another, and the entry is removed only when its row is
     * deleted.
     */
    private val assetsTransferContextMap: HashMap<String, AssetsTransferContext> = hashMapOf()

    /**
     * Routes each screen intent to its handler; only the move case runs inline, reordering the
     * list under the lock without emitting any update.
     */
    fun processIntent(intent: ReportFragmentIntent) {
        when (intent) {
            is ReportFragmentIntent.CommitReport -> {
                doReportUserAction(
                    resId = intent.resId,
                    textContent = intent.textContent,
                    reportType = intent.reportType,
                    urls = intent.urls
                )
            }

            is ReportFragmentIntent.HandlePictureSelectorResult -> {
                handlePictureSelectorResult(dataSet = intent.dataSet)
            }

            is ReportFragmentIntent.AssetsDataItemMoved -> {
                synchronized(lock) {
                    mutableAssetsDataSet.moveItem(
                        fromIndex = intent.fromPosition, toIndex = intent.toPosition
                    )
                }
            }

            is ReportFragmentIntent.DeleteAssetsData -> {
                handleAssetsDataDelete(position = intent.position)
            }
        }
    }

    /**
     * Submits the report with the given urls. On completion it shows a tip and asks the navigation
     * handler route to pop the current fragment; errors go to the shared stub.
     */
    private fun doReportUserAction(
        resId: String,
        textContent: String,
        reportType: ReportType,
        urls: List<String>
    ) {
        val disposable = doReportActionUiState(
            resId = resId, content = textContent, reportType = reportType, urls = urls
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeBy(
            onError = onErrorStub,
            onComplete = {
                TipDialog.show("提交成功")
                DRouter.build("/dynamic/handler/navigation")
                    .putExtra("pop_fragment", 1)
                    .start()
            }
        )

        compositeDisposable.add(disposable)
    }

    /**
     * Replaces the shown list with a picker result on an io thread. It reports every old row
     * removed, maps the picks to rows, reports them inserted at 0, then starts an upload for each
     * path that has no transfer context yet.
     */
    private fun handlePictureSelectorResult(dataSet: List<LocalMedia>) {
        val disposable =
            Single.just(dataSet).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribeBy(onSuccess = {
                    if (dataSet.isEmpty()) {
                        // An empty result leaves the list and its rows untouched.
                        return@subscribeBy
                    }

                    val firstMimeType = dataSet.first().mimeType
                    if (firstMimeType.contains("video")) {
                        // When the first item is a video, the list is cleared and every shown row
                        // is reported removed from position 0: the held items, and the add tile
                        // that follows an empty list or fewer than 9 pictures.
                        synchronized(lock) {
                            // For example, 3 held pictures give hasAddTile true and originCount 4,
                            // while one held video gives no add tile and originCount 1.
                            val hasAddTile = mutableAssetsDataSet.size < MediaPreviewAdapter.MAX_SELECT &&
                                mutableAssetsDataSet.firstOrNull()?.media?.mimeType?.contains("video") != true
                            val originCount = mutableAssetsDataSet.size + if (hasAddTile) 1 else 0
                            mutableAssetsDataSet.clear()
                            uiState.onNext(
                                ReportFragmentUiState.AssetsDataUpdate.ItemRangeRemoved(0, originCount)
                            )
                        }
                    } else {
                        synchronized(lock) {
                            val hasAddAction = dataSet.size == 9

                            val originCount = mutableAssetsDataSet.size

                            mutableAssetsDataSet.clear()

                            val itemRangeRemovedCount = hasAddAction.let {
                                return@let if (it) {
                                    originCount + 1
                                } else {
                                    originCount
                                }
                            }

                            uiState.onNext(
                                ReportFragmentUiState.AssetsDataUpdate.ItemRangeRemoved(
                                    position = 0, count = itemRangeRemovedCount
                                )
                            )
                        }
                    }

                    val newDataSet = dataSet.map {
                        // Each pick becomes a row carrying its path, cut and compressed flags and
                        // mime type.
                        AssetsData(
                            media = MediaData(
                                availablePath = it.availablePath,
                                isCut = it.isCut,
                                isCompressed = it.isCompressed,
                                mimeType = it.mimeType
                            ),
                            uploadState = synchronized(lock) { assetsTransferContextMap[it.availablePath] }?.let { data ->
                                data.lastElement.get()?.toUploadState()
                            } ?: UploadState.NeverStart
                        )
                    }

                    synchronized(lock) {
                        mutableAssetsDataSet.addAll(newDataSet)
                        uiState.onNext(
                            ReportFragmentUiState.AssetsDataUpdate.ItemRangeInserted(
                                position = 0, count = newDataSet.size
                            )
                        )
                    }

                    newDataSet.forEach {
                        val key = it.media.availablePath
                        // The null check makes each path upload once per context. The subscription
                        // is set up and the context stored before the upload starts, because
                        // transfer events for a path missing from the map are discarded and the
                        // upload writes its disposable into that entry.
                        if (synchronized(lock) { assetsTransferContextMap[key] == null }) {
                            val data = AssetsTransferContext()

                            subscribeAndThrottleLastAssetsUploadStateChanged(data = data)
                            synchronized(lock) { assetsTransferContextMap[key] = data }

                            doUploadAssetsToOSS(
                                it.media.availablePath
                            )
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Deletes one row and ignores out-of-range positions, including NO_POSITION. Removing the
     * context drops any later events for that path, and disposing stops its upload, so picking the
     * path again uploads it afresh.
     */
    private fun handleAssetsDataDelete(position: Int) {
        synchronized(lock) {
            if (position == RecyclerView.NO_POSITION || position < 0 || position >= mutableAssetsDataSet.size) {
                return
            }

            val path = mutableAssetsDataSet.removeAt(position).media.availablePath
            val associated = assetsTransferContextMap.remove(path)
            if (associated != null) {
                val disposable = associated.putObjectToOSSDisposable
                if (disposable != null && !disposable.isDisposed) {
                    disposable.dispose()
                }
            }

            uiState.onNext(
                ReportFragmentUiState.AssetsDataUpdate.ItemRangeRemoved(
                    position,
                    1
                )
            )
        }
    }

    /**
     * Uploads the file at path and turns success, progress and error results into transfer events
     * keyed by that path. The disposable is kept in the path's context so that deleting the row
     * can cancel it.
     */
    private fun doUploadAssetsToOSS(path: String) {
        val disposable = putObjectToOSSUseCase.invoke(File(path)).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).subscribe({
                Timber.d("OSSPutResult -> $it")
                when (it) {
                    is OSSPutResult.Successful -> {
                        handleAssetsTransferStateChanged(
                            AssetsTransferStateChanged.Successful(
                                path, Uri.parse(it.url)
                            )
                        )
                    }

                    is OSSPutResult.ProgressUpload -> {
                        handleAssetsTransferStateChanged(
                            AssetsTransferStateChanged.Transferring(
                                path, it.percent
                            )
                        )
                    }
                }
            }, {
                handleAssetsTransferStateChanged(
                    AssetsTransferStateChanged.Failed(
                        key = path, error = it
                    )
                )
                // After the failure is recorded for the row, the error also goes to the shared
                // stub.
                onErrorStub(it)
            })

        synchronized(lock) {
            assetsTransferContextMap[path]?.putObjectToOSSDisposable = disposable
        }

        compositeDisposable.add(disposable)
    }

    /**
     * Stores the event as the context's last element before signalling, because the throttled
     * subscriber reads it back on completion or error. Failure and success end the processor, so
     * only Transferring events flow through as values.
     */
    private fun handleAssetsTransferStateChanged(event: AssetsTransferStateChanged) {
        val contextMapElement = synchronized(lock) { assetsTransferContextMap[event.key] } ?: return

        contextMapElement.lastElement.set(event)

        when (event) {
            is AssetsTransferStateChanged.Failed -> {
                contextMapElement.processor.onError(event.error)
            }

            is AssetsTransferStateChanged.Transferring -> {
                contextMapElement.processor.onNext(event)
            }

            is AssetsTransferStateChanged.Successful -> {
                contextMapElement.processor.onComplete()
            }
        }
    }

    /**
     * Runs on the main thread and finds the row by path; if the row was deleted, nothing is sent.
     * Otherwise it sets the row's state and emits a one-row change with the state under
     * "upload_state" in a Bundle payload, so the row can rebind partially.
     */
    private fun processAssetsUploadStateChangeEvent(event: AssetsTransferStateChanged) {
        synchronized(lock) {
            val associated =
                mutableAssetsDataSet.find { it.media.availablePath == event.key } ?: return

            val index = mutableAssetsDataSet.indexOf(associated)
            associated.uploadState = event.toUploadState()
            Bundle().apply {
                this.putParcelable("upload_state", associated.uploadState)
            }.let {
                uiState.onNext(
                    ReportFragmentUiState.AssetsDataUpdate.ItemRangeChanged(
                        position = index, count = 1, payload = it
                    )
                )
            }
        }
    }

    /**
     * throttleLast passes at most the latest event of each 500 ms window; for example, progress
     * 10, 40 and 70 within one window yields only 70. Terminal signals don't deliver a held
     * sample, so onComplete and onError replay the stored last event to show the final state.
     */
    private fun subscribeAndThrottleLastAssetsUploadStateChanged(data: AssetsTransferContext) {
        val disposable =
            data.processor.throttleLast(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
                    processAssetsUploadStateChangeEvent(it)
                }, onComplete = {
                    if (data.lastElement.get() != null) {
                        processAssetsUploadStateChangeEvent(data.lastElement.get()!!)
                    }
                }, onError = {
                    if (data.lastElement.get() != null) {
                        processAssetsUploadStateChangeEvent(data.lastElement.get()!!)
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Clearing disposes every report, picker, upload and throttle subscription held here, which
     * cancels uploads still running.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
