/*
 * Drives the user introduction screen. The fragment sends intents to processIntent, which starts
 * RxJava work on the io scheduler and sends results back as IntroductionFragmentUiState values
 * through uiState. The last loaded Introduction is cached in introductionData. The follow toggle,
 * the overflow menu and the avatar file lookup all read that cache, so they do nothing until a
 * load has succeeded. Every subscription goes into one CompositeDisposable that is cleared with
 * the view model, and voice playback is stopped by emitting on a per-playback PublishProcessor.
 */
package com.tech.android.apps.heartline.feature.introduction

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModel

import coil.Coil

import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseCase
import com.tech.android.apps.heartline.core.domain.PlayAudioUseCase
import com.tech.android.apps.heartline.core.domain.UpdateUserRelationshipStatusUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.domain.netcall.CheckCallStartConditionsUseCase
import com.tech.android.apps.heartline.core.model.data.CallActionType
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.KeyValue
import com.tech.android.apps.heartline.core.model.data.RelationshipAction
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import com.tech.android.apps.heartline.core.model.data.ReportType
import com.tech.android.apps.heartline.core.model.data.convertToAction
import com.tech.android.apps.heartline.core.ui.R
import com.tech.android.apps.heartline.core.ui.ext.getUserActionResultTip

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

class IntroductionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getUserIntroductionUseCase: GetUserIntroductionUseCase,
    private val getIMUserInfoUseCase: GetIMUserInfoUseCase,
    private val updateUserRelationshipStatusUseCase: UpdateUserRelationshipStatusUseCase,
    private val playAudioUseCase: PlayAudioUseCase,
    private val checkCallStartConditionsUseCase: CheckCallStartConditionsUseCase
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * A new processor is created on every play intent, so a stop signal only reaches the most
     * recently started playback. The stop is ignored while this is still null.
     */
    private var cancelPlayAudioTrigger: PublishProcessor<Any>? = null

    override fun onCleared() {
        // Clearing disposes pending loads, relationship updates, call checks and playback, so
        // their callbacks stop emitting states after the screen is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * A PublishProcessor keeps no last value, so a subscriber that attaches after an emission
     * misses it. The UI has to subscribe before it sends intents.
     */
    val uiState = PublishProcessor.create<IntroductionFragmentUiState>()

    private fun emitState(state: IntroductionFragmentUiState) {
        // States arrive from several io threads, and the lock serialises onNext calls, which
        // Reactive Streams requires never to run concurrently.
        synchronized(uiState) { uiState.onNext(state) }
    }

    fun processIntent(intent: IntroductionFragmentIntent) {
        when (intent) {
            is IntroductionFragmentIntent.BlockUser -> doBlockUser(intent.userId)
            is IntroductionFragmentIntent.LoadUserIntroduction -> loadUserIntroduction(intent.userId)
            is IntroductionFragmentIntent.PlayUserIntroduceVoice -> {
                cancelPlayAudioTrigger = PublishProcessor.create()
                playAudioUseCase.invoke(
                    intent.duration, intent.url, cancelPlayAudioTrigger,
                    object : PlayAudioUseCase.EventCallback {
                        override fun onStartPlayAudio() {
                        }

                        // Each progress state pairs the current position with the total duration
                        // taken from the same intent.
                        override fun onUpdatePlayingProgress(currentPosition: Long) {
                            emitState(
                                IntroductionFragmentUiState.AudioPlayStateChanged(
                                    currentPosition,
                                    intent.duration
                                )
                            )
                        }

                        // A position of -1 tells the UI that playback ended or was cancelled,
                        // while the duration is still passed along.
                        override fun onStopAudio() {
                            emitState(
                                IntroductionFragmentUiState.AudioPlayStateChanged(
                                    -1,
                                    intent.duration
                                )
                            )
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribeBy(onError = onErrorStub).addTo(compositeDisposable)
            }
            // If no playback has been started, the trigger is null and this intent does nothing.
            IntroductionFragmentIntent.StopUserIntroduceVoice -> cancelPlayAudioTrigger?.onNext(
                Any()
            )
            is IntroductionFragmentIntent.ReportUser -> doReportUser(intent.userId)
            is IntroductionFragmentIntent.StartNetCall -> checkCallStartConditions(
                intent.callType,
                intent.userId
            ) {
                // This state is emitted only when the call-condition check completes. On error,
                // onErrorStub receives it and the UI gets no state.
                emitState(IntroductionFragmentUiState.CheckPermissionBeforeNetCall(intent.callType))
            }
            IntroductionFragmentIntent.UpdateFollowUserStatus -> {
                introductionData?.let { data ->
                    val actionValue = data.relationshipWithMe.convertToAction()
                    // The current status is mapped to its toggle action, and a CancelBlockUser
                    // result is skipped here, so unblocking only happens from the menu.
                    if (actionValue != RelationshipAction.CancelBlockUser) {
                        updateUserRelationshipStatusWithMe(data.userId, actionValue)
                    }
                }
            }
        }
    }

    /**
     * Set only by a successful introduction load and replaced after each relationship update; it
     * stays null until then.
     */
    private var introductionData: Introduction? = null

    /**
     * Starts two independent requests with no fixed completion order. Only the introduction result
     * updates state, while the IM user info result is ignored apart from errors.
     */
    private fun loadUserIntroduction(userId: String) {
        getUserIntroductionUseCase.invoke(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = onErrorStub,
                onSuccess = {
                    introductionData = it
                    emitState(IntroductionFragmentUiState.UserIntroductionUpdate(it))
                }
            ).addTo(compositeDisposable)
        getIMUserInfoUseCase.invoke(userId, true)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub).addTo(compositeDisposable)
    }

    private fun updateUserRelationshipStatusWithMe(
        userId: String,
        relationshipAction: RelationshipAction
    ) {
        updateUserRelationshipStatusUseCase.invoke(userId, relationshipAction)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(onError = onErrorStub, onSuccess = {
                introductionData?.apply {
                    // Replaces the cached introduction with a copy that carries the status the use
                    // case returned. The !! on the next line holds because the field was just
                    // assigned.
                    introductionData = copy(
                        relationshipWithMe = it
                    )
                    emitState(IntroductionFragmentUiState.UserIntroductionUpdate(introductionData!!))
                    // The tip text comes from the requested action, not from the returned status.
                    TipDialog.show(
                        relationshipAction.getUserActionResultTip(context),
                        WaitDialog.TYPE.SUCCESS
                    )
                }
            }).addTo(compositeDisposable)
    }

    private fun doBlockUser(userId: String) {
        updateUserRelationshipStatusWithMe(userId, RelationshipAction.BlockUser)
    }

    private fun doCancelBlockUser(userId: String) {
        updateUserRelationshipStatusWithMe(userId, RelationshipAction.CancelBlockUser)
    }

    private fun doCancelFollowing(userId: String) {
        updateUserRelationshipStatusWithMe(userId, RelationshipAction.CancelFollowingUser)
    }

    private fun doReportUser(userId: String) {
        val args = Bundle().apply {
            // The report screen receives the target user id and the user report type code through
            // this Bundle.
            putString("res_id", userId)
            putInt("report_type", ReportType.User.code)
        }
        // Navigation goes through a generic handler route, which is given the report uri and the
        // args Bundle.
        DRouter.build("/dynamic/handler/navigation")
            .putExtra("uri", "yk://router/report")
            .putExtra("args", args)
            .start()
    }

    /**
     * Every entry is inserted at index 0, so the list ends up in reverse insertion order. For
     * example, a FOLLOWING user gives unfollow, block, report, and a BLOCKED user gives unblock,
     * report. The list is empty until an introduction has loaded.
     */
    fun getMenuDataSet(): List<KeyValue<() -> Unit>> {
        val dataSet = mutableListOf<KeyValue<() -> Unit>>()
        introductionData?.let { data ->
            dataSet.add(0, KeyValue(context.getString(R.string.report)) {
                doReportUser(data.userId)
            })
            // Block and unblock are mutually exclusive, chosen by whether the current status is
            // BLOCKED.
            if (data.relationshipWithMe == RelationshipStatus.BLOCKED) {
                dataSet.add(0, KeyValue(context.getString(R.string.unblock)) {
                    doCancelBlockUser(data.userId)
                })
            } else {
                dataSet.add(0, KeyValue(context.getString(R.string.block)) {
                    doBlockUser(data.userId)
                })
            }
            when (data.relationshipWithMe) {
                RelationshipStatus.MUTUAL_FOLLOW, RelationshipStatus.FOLLOWING -> {
                    dataSet.add(0, KeyValue(context.getString(R.string.unfollowed)) {
                        doCancelFollowing(data.userId)
                    })
                }
                else -> Unit
            }
        }
        return dataSet
    }

    private fun checkCallStartConditions(
        callType: CallType,
        toUserId: String,
        checkPass: () -> Unit
    ) {
        // The Action callback marks this as a Completable. checkPass runs on an io thread only on
        // completion, and errors go to onErrorStub.
        checkCallStartConditionsUseCase.invoke(callType, CallActionType.Call, toUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(Action {
                checkPass()
            }, onErrorStub)
            .addTo(compositeDisposable)
    }

    fun getUserAvatarCachedFile(): File? {
        // Returns null when Coil has no disk cache or no snapshot for the avatar key. use closes
        // the snapshot once its file path has been taken.
        return Coil.imageLoader(context).diskCache?.get(introductionData?.avatarUrl ?: "")
            ?.use { it.data.toFile() }
    }
}
