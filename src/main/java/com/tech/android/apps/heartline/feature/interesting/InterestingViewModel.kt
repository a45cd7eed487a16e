/*
 * Turns fragment intents into UI states published on the replayed uiState processor. Label codes
 * pushed into labelCode drive the paging pipeline, which loads paged data for each new code and
 * pairs every result with its code. Like actions call the like use case and, on success, emit the
 * changed like count. The init block builds the paging pipeline before it emits the default label,
 * and onCleared disposes every subscription held in compositeDisposable.
 */
package com.tech.android.apps.heartline.feature.interesting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.rxjava3.cachedIn
import com.tech.android.apps.heartline.core.domain.DoLikeActionForInterestingUseCase
import com.tech.android.apps.heartline.core.domain.GetInterestingListUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.UserLabel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.processors.ReplayProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class InterestingViewModel @Inject constructor(
    private val getInterestingListUseCase: GetInterestingListUseCase,
    private val doLikeActionForInterestingUseCase: DoLikeActionForInterestingUseCase,
) : ViewModel() {

    /**
     * Replays every state ever emitted to each new subscriber, so a late subscriber also gets the
     * label set and earlier paging data. Emissions from io threads are wrapped in synchronized
     * blocks on this processor.
     */
    val uiState =
        ReplayProcessor.create<InterestingFragmentUiState>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Does not buffer, so a code emitted before the paging pipeline has subscribed is not
     * delivered to it.
     */
    private val labelCode = PublishProcessor.create<String>()

    init {
        prepareInterestingPagingData()
        loadInterestingLabels()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: InterestingFragmentIntent) {
        when (intent) {
            is InterestingFragmentIntent.LoadInterestingPagingData -> labelCode.onNext(intent.labelCode)

            is InterestingFragmentIntent.DoLikeAction -> {
                // Inside apply, labelCode and the other names resolve to the intent's properties,
                // not to the labelCode processor field.
                intent.apply {
                    doLikeAction(
                        labelCode = labelCode,
                        position = position,
                        masterId = masterId,
                        currentLikes = currentLikes
                    )
                }
            }
        }
    }

    private fun prepareInterestingPagingData() {
        // A code equal to the previous one is dropped, so reselecting the current label does not
        // reload. flatMap keeps the streams of earlier labels alive, which is why each item is
        // paired with its code.
        val disposable = labelCode.distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { labelCode ->
                getInterestingListUseCase.invoke(labelCode).cachedIn(viewModelScope).map {
                    labelCode to it
                }
            }.subscribeBy(
                onError = onErrorStub,
                onNext = {
                    synchronized(uiState) {
                        uiState.onNext(InterestingFragmentUiState.InterestingPagingData(it.first, it.second))
                    }
                }
            )

        compositeDisposable.add(disposable)
    }

    private fun loadInterestingLabels() {
        val result = listOf(
            UserLabel("推荐", "1", true),
        )
        uiState.onNext(
            InterestingFragmentUiState.InterestingLabelDataSet(result)
        )

        if (result.isNotEmpty()) {
            // Throws if no label is checked, so the list must contain at least one checked entry.
            val checkedItem = result.first { it.check }

            labelCode.onNext(checkedItem.code)
        }
    }

    private fun doLikeAction(labelCode: String, position: Int, masterId: String, currentLikes: Int) {
        val disposable = doLikeActionForInterestingUseCase.invoke(masterId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = onErrorStub,
                onComplete = {
                    synchronized(uiState) {
                        // The like count is computed locally: with currentLikes 5 the state
                        // carries 6. An error goes to onErrorStub and emits no state.
                        uiState.onNext(
                            InterestingFragmentUiState.InterestingLikeStateChanged(
                                labelCode = labelCode,
                                position = position,
                                masterId = masterId,
                                likes = currentLikes + 1
                            )
                        )
                    }
                }
            )

        compositeDisposable.add(disposable)

    }

}
