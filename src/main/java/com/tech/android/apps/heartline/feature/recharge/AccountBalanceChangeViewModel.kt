/*
 * Turns load requests into paged billing-record states. processIntent pushes a type into a
 * processor. The pipeline built in init drops repeated types, fetches a cached paging stream for
 * each new one, and replays every result through uiState. The one subscription lives in
 * compositeDisposable and is cleared with the view model.
 */
package com.tech.android.apps.heartline.feature.recharge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.rxjava3.cachedIn
import com.tech.android.apps.heartline.core.domain.GetAccountBalanceChangeUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.model.data.BalanceChangeType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.processors.ReplayProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AccountBalanceChangeViewModel @Inject constructor(
    private val getAccountBalanceChangeUseCase: GetAccountBalanceChangeUseCase,
) : ViewModel() {
    /**
     * Cleared in onCleared so the pipeline stops when the view model does.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * A PublishProcessor delivers only to current subscribers; the pipeline subscribes in init,
     * before any intent can arrive.
     */
    private val balanceChangeType = PublishProcessor.create<BalanceChangeType>()

    /**
     * Created unbounded, so it keeps every emitted state and a subscriber that attaches late still
     * receives the earlier ones.
     */
    val uiState: ReplayProcessor<AccountBalanceChangeFragmentUiState> =
        ReplayProcessor.create()

    init {
        prepareAccountBalanceChangeDataSet()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: AccountBalanceChangeFragmentIntent) {
        when (intent) {
            is AccountBalanceChangeFragmentIntent.LoadPagingData -> {
                balanceChangeType.onNext(intent.type)
            }
        }
    }

    // Each distinct type gets its own cached paging stream, paired with the type it was loaded for.
    private fun prepareAccountBalanceChangeDataSet() {
        // Sending A then A again triggers one fetch, but A, B, A triggers three; flatMap keeps
        // earlier streams subscribed, so their pages still arrive tagged with their own type.
        val disposable = balanceChangeType.distinctUntilChanged()
            .observeOn(Schedulers.io())
            .flatMap { balanceChangeType ->
                getAccountBalanceChangeUseCase.invoke(balanceChangeType)
                    .cachedIn(viewModelScope)
                    .map { balanceChangeType to it }
            }.subscribeBy(
                onError = onErrorStub,
                onNext = {
                    uiState.onNext(
                        AccountBalanceChangeFragmentUiState.AccountBalanceChangePagingData(
                            it.first,
                            it.second
                        )
                    )
                }
            )
        compositeDisposable.add(disposable)
    }
}
