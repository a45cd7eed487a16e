/*
 * Turns fragment intents into RxJava chains that run on the io scheduler and push each result as a
 * MyVoiceFragmentUiState into uiState, which replays only its newest item. A commit uploads the
 * audio file, reports transfer progress, then commits with the uploaded URL. Delete, display and
 * cancel-display call their use case and then reload the list through loadMyVoiceList, which swaps
 * the single list subscription. Every subscription sits in compositeDisposable and is disposed in
 * onCleared.
 */
package com.tech.android.apps.heartline.feature.my

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.rxjava3.cachedIn

import com.kongzue.dialogx.dialogs.WaitDialog
import com.tech.android.apps.heartline.core.domain.AssetsTransferStateChanged
import com.tech.android.apps.heartline.core.domain.CancelDisplayMyVoiceUseCase
import com.tech.android.apps.heartline.core.domain.CommitMyVoiceUseCase
import com.tech.android.apps.heartline.core.domain.DeleteMyVoiceUseCase
import com.tech.android.apps.heartline.core.domain.DisplayMyVoiceUseCase
import com.tech.android.apps.heartline.core.domain.GetMyVoiceListUseCase
import com.tech.android.apps.heartline.core.domain.PlayAudioUseCase
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.oss.OSSPutResult

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.processors.ReplayProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

class MyVoiceViewModel @Inject constructor(
    private val putObjectToOSSUseCase: PutObjectToOSSUseCase,
    private val getMyVoiceListUseCase: GetMyVoiceListUseCase,
    private val deleteMyVoiceUseCase: DeleteMyVoiceUseCase,
    private val commitMyVoiceUseCase: CommitMyVoiceUseCase,
    private val displayVoiceAtHomeUseCase: DisplayMyVoiceUseCase,
    private val cancelDisplayMyVoiceUseCase: CancelDisplayMyVoiceUseCase,
    private val playAudioUseCase: PlayAudioUseCase
) : ViewModel() {

    /**
     * ReplayProcessor.createWithSize(1) keeps only the latest state and replays it to each new
     * subscriber.
     */
    val uiState = ReplayProcessor.createWithSize<MyVoiceFragmentUiState>(1)

    private val compositeDisposable = CompositeDisposable()

    /**
     * All emissions go through this serialized view because several io-thread chains can emit at
     * the same moment, and a processor's onNext must not be called concurrently.
     */
    private val serializedUiState = uiState.toSerialized()

    /**
     * Holds only the current list subscription; because it is added to compositeDisposable, it is
     * disposed in onCleared along with everything else.
     */
    private val listDisposable = SerialDisposable().apply { addTo(compositeDisposable) }

    /**
     * Must stay below the property initializers: Kotlin runs them in textual order, and
     * loadMyVoiceList needs listDisposable and serializedUiState already set.
     */
    init {
        loadMyVoiceList()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Each branch returns at once and results arrive later on io threads; apart from the list
     * reload, repeated intents add subscriptions rather than replace earlier ones.
     */
    fun processIntent(intent: MyVoiceFragmentIntent) {
        when (intent) {
            is MyVoiceFragmentIntent.CommitVoice -> {
                // The commit ends by emitting CommitMyVoiceCompleted and then reloading; since
                // uiState replays one item, a subscriber attaching after the reload's
                // VoicePagingData never sees the completion.
                doCommitVoice(intent.voiceTag, intent.audioFile, intent.duration)
            }

            is MyVoiceFragmentIntent.DeleteVoice -> {
                // The list is reloaded only when the delete completes; on error it stays as it
                // was.
                deleteMyVoiceUseCase(intent.voiceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                        onError = onErrorStub,
                        onComplete = { loadMyVoiceList() }
                    )
                    .addTo(compositeDisposable)
            }

            is MyVoiceFragmentIntent.RequireVoiceDisplayAtHome -> {
                // doFinally reloads the list after success and after error alike.
                displayVoiceAtHomeUseCase(intent.voiceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doFinally { loadMyVoiceList() }
                    .subscribeBy(onError = onErrorStub)
                    .addTo(compositeDisposable)
            }

            is MyVoiceFragmentIntent.CancelVoiceDisplayAtHome -> {
                // As with display, the list reloads whether cancelling succeeds or fails.
                cancelDisplayMyVoiceUseCase(intent.voiceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doFinally { loadMyVoiceList() }
                    .subscribeBy(onError = onErrorStub)
                    .addTo(compositeDisposable)
            }

            is MyVoiceFragmentIntent.PlayVoice -> {
                // A new PublishProcessor is made for each call, and this class keeps no reference
                // to it.
                playAudioUseCase.invoke(intent.duration, intent.url, PublishProcessor.create())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(onError = onErrorStub)
                    .addTo(compositeDisposable)
            }
        }
    }

    /**
     * Each call replaces the previous subscription and emits a new VoicePagingData; cachedIn keeps the
     * paging cache alive for viewModelScope.
     */
    private fun loadMyVoiceList() {
        listDisposable.set(getMyVoiceListUseCase()
            .cachedIn(viewModelScope)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = onErrorStub,
                onNext = { serializedUiState.onNext(MyVoiceFragmentUiState.VoicePagingData(it)) }
            ))
    }

    // Uploads the audio file, reports transfer progress, then commits the voice with the uploaded URL
    private fun doCommitVoice(voiceTag: String, audioFile: File, duration: Long) {
        // Only Successful results pass the filter; a second one would make switchMapCompletable
        // dispose the commit still running. onComplete fires after the upload stream and the
        // latest commit complete, or when the upload completes with no Successful item at all.
        putObjectToOSSUseCase.invoke(audioFile)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnError {
                // This doOnError sits before switchMapCompletable, so only upload errors emit
                // Failed; a failing commit reaches only the later doOnError and onErrorStub.
                serializedUiState.onNext(
                    MyVoiceFragmentUiState.AssetsTransferStatus(
                        AssetsTransferStateChanged.Failed(
                            audioFile.absolutePath,
                            it
                        )
                    )
                )
            }
            .doOnNext {
                // Progress and success become states keyed by the file's absolute path, e.g.
                // ProgressUpload with percent 40 becomes Transferring(path, 40); other result
                // types emit nothing.
                if (it is OSSPutResult.Successful) {
                    // The state carries the URL parsed as a Uri, while the commit receives the raw
                    // string.
                    serializedUiState.onNext(
                        MyVoiceFragmentUiState.AssetsTransferStatus(
                            AssetsTransferStateChanged.Successful(
                                audioFile.absolutePath,
                                Uri.parse(it.url)
                            )
                        )
                    )
                } else if (it is OSSPutResult.ProgressUpload) {
                    serializedUiState.onNext(
                        MyVoiceFragmentUiState.AssetsTransferStatus(
                            AssetsTransferStateChanged.Transferring(
                                audioFile.absolutePath,
                                it.percent
                            )
                        )
                    )
                }
            }
            .filter { it is OSSPutResult.Successful }
            .map { (it as OSSPutResult.Successful).url }
            .switchMapCompletable { url ->
                commitMyVoiceUseCase(
                    voiceTag,
                    url,
                    audioFile.absolutePath,
                    duration
                )
            }
            .doOnError { WaitDialog.dismiss() }
            .subscribeBy(
                onError = onErrorStub,
                onComplete = {
                    serializedUiState.onNext(MyVoiceFragmentUiState.CommitMyVoiceCompleted)
                    loadMyVoiceList()
                }
            )
            .addTo(compositeDisposable)
    }
}
