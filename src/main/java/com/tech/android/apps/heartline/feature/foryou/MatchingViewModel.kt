/*
 * Runs the matching flow for one screen: a FindGirl intent asks the use case for a match, holds
 * the result back for a random delay, then routes it by match type. Destiny matches go straight to
 * chat, and Video matches go through a call-start check first. Results and failures reach the
 * screen only as events on uiState. Every subscription joins one CompositeDisposable, which is
 * released when the ViewModel is cleared.
 */
package com.tech.android.apps.heartline.feature.foryou

import androidx.lifecycle.ViewModel
import com.tech.android.apps.heartline.core.domain.FindMatchGirlUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.domain.netcall.CheckCallStartConditionsUseCase
import com.tech.android.apps.heartline.core.model.data.CallActionType
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.MatchGirlType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MatchingViewModel @Inject constructor(
    private val findMatchGirlUseCase: FindMatchGirlUseCase,
    private val checkCallStartConditionsUseCase: CheckCallStartConditionsUseCase
) : ViewModel(){

    /**
     * A PublishProcessor keeps no history, so an event emitted while the screen isn't subscribed
     * is dropped; events are emitted from background scheduler threads, so subscribers must switch
     * threads themselves.
     */
    val uiState: PublishProcessor<MatchingFragmentUiState> = PublishProcessor.create()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Clearing cancels any search still waiting out its delay and any pending call check, so no
     * event follows the screen's end.
     */
    override fun onCleared() {
       compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: MatchingFragmentIntent) {
        when (intent) {
            is MatchingFragmentIntent.FindGirl -> {
              findGirl(intent.type)
            }
        }
    }

    /**
     * Each call starts an independent search that nothing here cancels early, so two FindGirl
     * intents can both deliver a result.
     */
    private fun findGirl(type: MatchGirlType) {
        val findGirl = findMatchGirlUseCase.invoke(type)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .concatMap {
                // Deliver the match after a random delay of 4500..8300 ms
                Flowable.timer(
                    (4500..8300).random().toLong(),
                    TimeUnit.MILLISECONDS
                ).map { _ -> it }.firstOrError()
            }

        // Any failure, including from the use case, pops this screen before onErrorStub handles
        // the error (which may open another screen).
        val disposable = findGirl.subscribeBy(
            onError = ::popThenHandleError,
            onSuccess = {
                when (type) {
                    // Destiny matches open a chat at once, with no call-start check.
                    MatchGirlType.Destiny -> {
                        handleMatchGirlByDestiny(it.accountId, it.nickname)
                    }
                    MatchGirlType.Video -> {
                        handleMatchGirlByVideo(it.accountId, it.nickname)
                    }
                }
            }
        )

        compositeDisposable.add(disposable)
    }

    private fun handleMatchGirlByDestiny(userId: String, nickname: String) {
        uiState.onNext(MatchingFragmentUiState.ToChat(userId, nickname))
    }

    /**
     * The permission event reaches the screen only if the call-start check passes; a failed check
     * pops the screen instead.
     */
    private fun handleMatchGirlByVideo(userId: String, nickname: String) {
        checkCallStartConditions(CallType.VIDEO, userId) {
            uiState.onNext(MatchingFragmentUiState.CheckPermissionBeforeNetCall(CallType.VIDEO, userId, nickname))
        }
    }

    private fun checkCallStartConditions(
        callType: CallType,
        toUserId: String,
        checkPass: () -> Unit,
    ) {
        // On success, checkPass runs on an io thread; a failed check goes through
        // popThenHandleError, like a failed search.
        val disposable = checkCallStartConditionsUseCase
            .invoke(callType, CallActionType.Call, toUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                checkPass.invoke()
            }, ::popThenHandleError)
        compositeDisposable.add(disposable)
    }

    /**
     * The screen observes PopThisFragment on the main thread; the error goes to onErrorStub after
     * it there, so a screen onErrorStub opens (real-person authentication) is not popped with it.
     */
    private fun popThenHandleError(error: Throwable) {
        uiState.onNext(MatchingFragmentUiState.PopThisFragment)
        AndroidSchedulers.mainThread().scheduleDirect { onErrorStub.invoke(error) }
    }
}
