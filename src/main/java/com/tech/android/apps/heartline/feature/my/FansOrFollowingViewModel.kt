/*
 * Turns screen intents into UI states pushed on uiState. LoadPagingData feeds the status
 * processor; the chain built in init fetches a paging stream for each new status and emits every
 * page tagged with that status. Follow and unfollow intents run the update use case and emit the
 * status it returns for that user. Both paths call onNext from io threads, so they go through a
 * serialized wrapper.
 */
package com.tech.android.apps.heartline.feature.my

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.rxjava3.cachedIn
import com.tech.android.apps.heartline.core.domain.GetFansOrFollowingUseCase
import com.tech.android.apps.heartline.core.domain.UpdateUserRelationshipStatusUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.RelationshipAction
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.processors.ReplayProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class FansOrFollowingViewModel @Inject constructor(
    private val getFansOrFollowingUseCase: GetFansOrFollowingUseCase,
    private val updateUserRelationshipStatusUseCase: UpdateUserRelationshipStatusUseCase
) : ViewModel() {

    /**
     * Unbounded replay: a subscriber that attaches late, such as a recreated fragment, gets every
     * state emitted so far, in order.
     */
    val uiState: ReplayProcessor<FansOrFollowingFragmentUiState> = ReplayProcessor.create()

    /**
     * Serialized so that paging emissions and update results, arriving on different io threads,
     * never call onNext at the same time.
     */
    private val serializedUiState = uiState.toSerialized()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Statuses sent before a subscription are dropped, but init subscribes at construction, before
     * any intent can arrive.
     */
    private val status: PublishProcessor<RelationshipStatus> = PublishProcessor.create()

    init {
        prepareFansOrFollowingDataSet()
    }

    override fun onCleared() {
        // Disposes the paging chain and any update still in flight, so no state is emitted after
        // the ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: FansOrFollowingFragmentIntent) =
        when(intent){
            is FansOrFollowingFragmentIntent.LoadPagingData ->status.onNext(intent.status)
            is FansOrFollowingFragmentIntent.CancelFollowingUser ->updateUserRelationshipStatus(intent.userId,
                RelationshipAction.CancelFollowingUser)
            is FansOrFollowingFragmentIntent.FollowingUser ->updateUserRelationshipStatus(intent.userId,
                RelationshipAction.FollowingUser)
        }

    private fun prepareFansOrFollowingDataSet() {
        // A repeated status is ignored: Fans, Fans, Following starts two fetches, not three.
        // flatMap keeps the earlier status's stream alive, so its pages keep arriving, each tagged
        // with its own status.
        val disposableDataSet = status.distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // cachedIn shares the loaded pages in viewModelScope, so collecting the stream
                // again reuses them rather than loading from the start.
                getFansOrFollowingUseCase(it).cachedIn(viewModelScope).map { page-> it to page }
            }.subscribeBy(onError = onErrorStub, onNext = {(status,page)->
                serializedUiState.onNext(FansOrFollowingFragmentUiState.FansOrFollowingPagingData(status,page))
            })
        compositeDisposable.add(disposableDataSet)
    }

    private fun updateUserRelationshipStatus(userId:String,action: RelationshipAction) {
        // Each call is its own subscription; two quick taps on one user run two updates, and each
        // result is emitted.
        val disposable = updateUserRelationshipStatusUseCase(userId,action)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub, onSuccess = {
                serializedUiState.onNext(FansOrFollowingFragmentUiState.RelationshipStatusChanged(userId,it))
            }
            )
        compositeDisposable.add(disposable)
    }
}
