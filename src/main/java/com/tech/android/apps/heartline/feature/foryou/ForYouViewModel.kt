/*
 * Exposes the For You screen state as a replaying stream of ForYouFragmentUiState values. On
 * creation it emits a gender-based strategy, requests labels once and subscribes to label codes.
 * Each distinct code pushed through processIntent opens a paging stream whose pages are tagged
 * with that code. Emissions from background threads go through one serialized emitter, and
 * subscriptions are disposed when the ViewModel is cleared.
 */
package com.tech.android.apps.heartline.feature.foryou

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.rxjava3.cachedIn

import com.tech.android.apps.heartline.core.domain.DoGreetingForUsersUseCase
import com.tech.android.apps.heartline.core.domain.GetActiveUserLabelsUseCase
import com.tech.android.apps.heartline.core.domain.GetActiveUserListUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.cache.UserState

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.processors.ReplayProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class ForYouViewModel @Inject constructor(
    private val getActiveUserLabelsUseCase: GetActiveUserLabelsUseCase,
    private val getActiveUserListUseCase: GetActiveUserListUseCase,
    private val doGreetingForUsersUseCase: DoGreetingForUsersUseCase,
) : ViewModel() {
    /**
     * ReplayProcessor hands every past state to late subscribers, so a UI attaching after init
     * still gets the strategy and any labels or pages.
     */
    val uiState =
        ReplayProcessor.create<ForYouFragmentUiState>()

    /**
     * Serialized because label and paging results can arrive on io threads at the same time.
     */
    private val uiStateEmitter = uiState.toSerialized()

    private val compositeDisposable = CompositeDisposable()
    private val labelCode = PublishProcessor.create<String>()

    init {
        // A missing user or sex falls back to code 0, and a code that Gender.fromCode does not map
        // becomes Gender.UNKNOWN.
        val sex = UserState.userData?.userInfo?.sex ?: 0
        uiState.onNext(ForYouFragmentUiState.LoadForYouStrategy(Gender.fromCode(sex) ?: Gender.UNKNOWN))

        // Runs in init so labelCode has a subscriber before any intent, since a PublishProcessor
        // drops values sent with no subscriber.
        prepareActiveUserPagingData()
        loadActiveUserLabels()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: ForYouFragmentIntent) = when (intent) {
        is ForYouFragmentIntent.LoadActiveUserPagingData -> {
            labelCode.onNext(intent.labelCode)
        }
    }

    private fun loadActiveUserLabels() {
        getActiveUserLabelsUseCase("home")
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub, onSuccess = {
                uiStateEmitter.onNext(ForYouFragmentUiState.ForYouLabelDataSet(it))
            })
            .addTo(compositeDisposable)
    }

    private fun prepareActiveUserPagingData() {
        labelCode
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                getActiveUserListUseCase(it)
                    .cachedIn(viewModelScope)
                    .map { pagingData ->
                        Pair(it, pagingData)
                    }
            }
            .subscribeBy(onError = onErrorStub, onNext = {
                uiStateEmitter.onNext(
                    ForYouFragmentUiState.ActiveUserPagingData(
                        code = it.first,
                        dataSet = it.second
                    )
                )
            })
            .addTo(compositeDisposable)
    }
}
