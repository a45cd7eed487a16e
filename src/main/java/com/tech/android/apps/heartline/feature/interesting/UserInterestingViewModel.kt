/*
 * Turns screen intents into states on one processor that the screen observes. A load intent
 * subscribes to the user's paging stream, caches it in the view model scope and emits each page
 * snapshot. A like intent calls the like use case and, when it completes, emits the old count plus
 * one for that position. Each subscription is added to one composite, so all of them are disposed
 * when the view model is cleared.
 */
package com.tech.android.apps.heartline.feature.interesting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.rxjava3.cachedIn
import com.tech.android.apps.heartline.core.domain.DoLikeActionForInterestingUseCase
import com.tech.android.apps.heartline.core.domain.GetUserInterestingListUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class UserInterestingViewModel @Inject constructor(
    private val getUserInterestingListUseCase: GetUserInterestingListUseCase,
    private val doLikeActionForInterestingUseCase: DoLikeActionForInterestingUseCase,
): ViewModel() {

    /**
     * A behavior processor replays its latest state to each new subscriber, so a screen that
     * subscribes again gets the last page data or like change.
     */
    val uiState: BehaviorProcessor<UserInterestingFragmentUiState> = BehaviorProcessor.create()

    /**
     * Both paths emit through this serialized wrapper, because their callbacks run on io threads
     * that may overlap.
     */
    private val serializedUiState = uiState.toSerialized()

    private val compositeDisposable = CompositeDisposable()

    fun processIntent(intent: UserInterestingFragmentIntent) {
        when(intent) {
            is UserInterestingFragmentIntent.LoadInterestingPagingData -> {
                getUserInterestingListUseCase(intent.userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .let {
                        // cachedIn shares the loaded pages within viewModelScope, so collecting
                        // them again does not restart paging.
                        it.cachedIn(viewModelScope)
                    }
                    .subscribeBy(
                        onError = onErrorStub,
                        onNext = {
                            serializedUiState.onNext(UserInterestingFragmentUiState.InterestingPagingData(it))
                        }
                    )
                    .also {
                        compositeDisposable.add(it)
                    }
            }

            is UserInterestingFragmentIntent.DoLikeAction -> {
                doLikeAction(intent.position, intent.masterId, intent.currentLikes)
            }
        }
    }

    /**
     * The new count is worked out locally from currentLikes and is never read back: for example, 4
     * becomes 5. Errors go to onErrorStub and emit no state.
     */
    private fun doLikeAction(position: Int, masterId: String, currentLikes: Int) {
        doLikeActionForInterestingUseCase
                .invoke(masterId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeBy(
                    onError = onErrorStub,
                    onComplete = {
                        serializedUiState.onNext(
                            UserInterestingFragmentUiState.InterestingLikeStateChanged(
                                position,
                                masterId,
                                currentLikes + 1
                            )
                        )
                    }
                ).also {
                    compositeDisposable.add(it)
                }
    }

    override fun onCleared() {
        Timber.d("onCleared()")
        // clear disposes every held subscription, and the composite stays usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
