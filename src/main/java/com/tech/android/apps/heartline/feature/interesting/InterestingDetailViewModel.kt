/*
 * Turns screen intents into background requests and reports their results as UI states.
 * processIntent sends each intent to a private method that runs a use case on the IO scheduler,
 * keeps the subscription in compositeDisposable and, on success, pushes a state through emit into
 * uiState. The loaded introduction is cached in introductionData, so LoadUserIntroduction must
 * succeed before UpdateFollowUserStatus does anything. Every error goes to onErrorStub and
 * produces no state.
 */
package com.tech.android.apps.heartline.feature.interesting

import android.content.Context

import androidx.lifecycle.ViewModel

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tech.android.apps.heartline.core.domain.DoLikeActionForInterestingUseCase
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseCase
import com.tech.android.apps.heartline.core.domain.UpdateUserRelationshipStatusUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.domain.netcall.CheckCallStartConditionsUseCase
import com.tech.android.apps.heartline.core.model.data.CallActionType
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.RelationshipAction
import com.tech.android.apps.heartline.core.model.data.convertToAction
import com.tech.android.apps.heartline.core.ui.ext.getUserActionResultTip
import com.tech.android.apps.heartline.feature.interesting.InterestingDetailFragmentUiState.CheckPermissionBeforeNetCall
import com.tech.android.apps.heartline.feature.interesting.InterestingDetailFragmentUiState.InterestingLikeStateChanged
import com.tech.android.apps.heartline.feature.interesting.InterestingDetailFragmentUiState.UserIntroductionUpdate

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

@HiltViewModel
class InterestingDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getUserIntroductionUseCase: GetUserIntroductionUseCase,
    private val updateUserRelationshipStatusUseCase: UpdateUserRelationshipStatusUseCase,
    private val doLikeActionForInterestingUseCase: DoLikeActionForInterestingUseCase,
    private val checkCallStartConditionsUseCase: CheckCallStartConditionsUseCase,
) : ViewModel() {
    /**
     * Hot stream with no replay: the fragment sees only states emitted after it subscribes, so a
     * result emitted while nobody listens is lost.
     */
    val uiState = PublishProcessor.create<InterestingDetailFragmentUiState>()
    /**
     * Holds every request's subscription so onCleared can dispose any still running.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Results arrive on IO threads, possibly at the same time, and a processor needs its onNext
     * calls serialized; locking on uiState keeps them in sequence.
     */
    private fun emit(state: InterestingDetailFragmentUiState) = synchronized(uiState) { uiState.onNext(state) }

    /**
     * Last introduction loaded or updated; written from IO callbacks and read in processIntent.
     */
    private var introductionData: Introduction? = null

    /**
     * Disposing here stops pending requests from emitting or showing a tip after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun processIntent(intent: InterestingDetailFragmentIntent) {
        when (intent) {
            is InterestingDetailFragmentIntent.LoadUserIntroduction -> loadUserIntroduction(intent.userId)
            is InterestingDetailFragmentIntent.UpdateFollowUserStatus -> {
                introductionData?.let { introduction ->
                    val nextAction = introduction.relationshipWithMe.convertToAction()
                    // The current relationship maps to the next action; when that is
                    // CancelBlockUser no request is sent, so this intent never lifts a block.
                    if (nextAction != RelationshipAction.CancelBlockUser) {
                        updateUserRelationshipStatusWithMe(introduction.userId, nextAction)
                    }
                }
            }
            is InterestingDetailFragmentIntent.DoLikeAction ->
                doLikeAction(intent.masterId, intent.currentLikes)
            is InterestingDetailFragmentIntent.StartNetCall -> {
                // The state carrying the nickname is emitted only after the conditions check
                // passes; the screen then checks permissions and places the call.
                checkCallStartConditions(intent.callType, intent.userId) {
                    emit(CheckPermissionBeforeNetCall(intent.callType, intent.userId, intent.nickname))
                }
            }
        }
    }

    /**
     * Caches the introduction before emitting it, so a follow intent handled after the state
     * arrives finds it set.
     */
    private fun loadUserIntroduction(userId: String) {
        compositeDisposable += getUserIntroductionUseCase(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = onErrorStub,
                onSuccess = {
                    introductionData = it
                    emit(UserIntroductionUpdate(it))
                },
            )
    }

    /**
     * The use case returns the new relationship, which replaces the one in the cached
     * introduction.
     */
    private fun updateUserRelationshipStatusWithMe(userId: String, action: RelationshipAction) {
        compositeDisposable += updateUserRelationshipStatusUseCase(userId, action)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = onErrorStub,
                onSuccess = {
                    introductionData?.also { currentIntroduction ->
                        introductionData = currentIntroduction.copy(relationshipWithMe = it)
                        // The fresh copy is emitted so the screen redraws the follow state; the !!
                        // holds because the line above just assigned it.
                        emit(UserIntroductionUpdate(introductionData!!))
                        // The tip text comes from the action that was sent, not from the returned
                        // relationship.
                        TipDialog.show(
                            action.getUserActionResultTip(context),
                            WaitDialog.TYPE.SUCCESS
                        )
                    }
                },
            )
    }

    /**
     * The count is not read back: on completion the caller's value is raised by one, so
     * currentLikes 5 is reported as 6.
     */
    private fun doLikeAction(masterId: String, currentLikes: Int) {
        compositeDisposable += doLikeActionForInterestingUseCase(masterId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = onErrorStub,
                onComplete = {
                    emit(
                        InterestingLikeStateChanged(
                            masterId = masterId,
                            likes = currentLikes + 1
                        )
                    )
                },
            )
    }

    /**
     * checkPass runs only when the use case finishes without error; a failed check goes to
     * onErrorStub and no state is emitted.
     */
    private fun checkCallStartConditions(callType: CallType, toUserId: String, checkPass: () -> Unit) {
        compositeDisposable += checkCallStartConditionsUseCase(
            callType,
            CallActionType.Call,
            toUserId
        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { checkPass.invoke() },
                onErrorStub,
            )
    }
}
