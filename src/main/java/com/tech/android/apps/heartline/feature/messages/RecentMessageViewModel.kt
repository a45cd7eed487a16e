/*
 * Turns message-screen intents into calls on messaging use cases and republishes their results as
 * MessagesFragmentUiState values. A contact stream subscribed at construction feeds
 * RecentMessageDataSetChanged. A one-shot recommendation request feeds
 * RecommendUserListDataSetChanged. Both run on the io scheduler and push through one serialized
 * processor, while page loads and the other intents emit nothing here. Every subscription is held
 * in one CompositeDisposable that is cleared with the view model.
 */
package com.tech.android.apps.heartline.feature.messages

import androidx.lifecycle.ViewModel
import com.tech.android.apps.heartline.core.domain.GetRecommendUserListUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.domain.im.DeleteRecentContactUseCase
import com.tech.android.apps.heartline.core.domain.im.MarkRecentContactStickTopUseCase
import com.tech.android.apps.heartline.core.domain.im.ObserveRecentContactUseCase
import com.tech.android.apps.heartline.core.domain.im.QueryRecentContactUseCase
import com.tech.android.apps.heartline.core.domain.im.UpdateChattingUseCase
import com.tech.android.apps.heartline.core.model.data.RecentContactData
import com.tech.android.apps.heartline.core.model.data.RecentContactEvent
import com.tech.android.apps.heartline.core.model.data.SessionType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class RecentMessageViewModel @Inject constructor(
    private val getRecommendUserListUseCase: GetRecommendUserListUseCase,
    private val updateChattingUseCase: UpdateChattingUseCase,
    private val deleteRecentContactUseCase: DeleteRecentContactUseCase,
    private val markRecentContactStickTopUseCase: MarkRecentContactStickTopUseCase,
    private val queryRecentContactUseCase: QueryRecentContactUseCase,
    observeRecentContactUseCase: ObserveRecentContactUseCase
) : ViewModel() {

    /**
     * Hot stream with no replay: a collector only sees states emitted after it subscribes, so
     * states pushed before the fragment subscribes are lost. Emissions go through
     * serializedUiState, not this field.
     */
    val uiState: PublishProcessor<MessagesFragmentUiState> = PublishProcessor.create()

    /**
     * Serialized view, so that onNext calls from the contact stream and the recommendation request
     * never overlap on the processor. Both arrive on io threads.
     */
    private val serializedUiState = uiState.toSerialized()

    private val compositeDisposable = CompositeDisposable()

    init {
        // Starts at construction, before any intent arrives, and drops every event that is not a
        // RecentContactResult. An error routed to onErrorStub ends this subscription for the rest
        // of the view model's life.
        compositeDisposable.add(
            observeRecentContactUseCase().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribeBy(onError = onErrorStub, onNext = {
                    if (it is RecentContactEvent.RecentContactResult) {
                        serializedUiState.onNext(
                            MessagesFragmentUiState.RecentMessageDataSetChanged(
                                recentMessageContacts = it.contacts
                            )
                        )

                    }
                })
        )
    }

    override fun onCleared() {
        // clear disposes every held subscription but leaves the composite usable; it runs before
        // the superclass teardown.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: MessagesFragmentIntent) {
        when (intent) {
            is MessagesFragmentIntent.UpdateChattingUser -> {
                // Passes the literal "all" id, while ClearChattingUser passes null with the same
                // session type.
                updateChattingUseCase.invoke("all", SessionType.None)
            }

            is MessagesFragmentIntent.ClearChattingUser -> {
                updateChattingUseCase.invoke(null, SessionType.None)
            }

            is MessagesFragmentIntent.LoadRecentMessages -> {
                loadRecentMessages(intent.anchor, intent.pageSize)
            }

            is MessagesFragmentIntent.DeleteRecentMessage -> {
                deleteRecentContactUseCase.invoke(intent.contactAccountId, intent.sessionType)
            }

            is MessagesFragmentIntent.MarkStickTop -> {
                markRecentContactStickTopUseCase(
                    sessionId = intent.contactAccountId,
                    sessionType = intent.sessionType,
                    flag = intent.flag
                )
            }

            is MessagesFragmentIntent.LoadRecommendUserList -> {
                loadRecommendUserList()
            }
        }
    }

    private fun loadRecentMessages(anchor: RecentContactData?, limit: Int) {
        // A Completable carries no value, so nothing reaches uiState from this call; only a
        // failure is observed, through onErrorStub.
        val completable: Completable = queryRecentContactUseCase.invoke(
            anchor = anchor, limit = limit
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
        compositeDisposable.add(completable.subscribeBy(onError = onErrorStub))
    }

    private fun loadRecommendUserList() {
        val single =
            getRecommendUserListUseCase.invoke().subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        // Each LoadRecommendUserList intent adds a new subscription. If requests overlap, every
        // result is emitted, in the order the requests finish.
        compositeDisposable.add(single.subscribeBy(
            onError = onErrorStub, onSuccess = {
                serializedUiState.onNext(
                    MessagesFragmentUiState.RecommendUserListDataSetChanged(
                        recommendUserList = it
                    )
                )
            }
        ))
    }

}
