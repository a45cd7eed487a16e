/*
 * Drives the screen of a one-to-one voice or video call: call-kit events, server notifications and
 * user intents are turned into NetCallUiState values pushed on uiState. The init block listens to
 * call-kit events for the ViewModel's lifetime, and a StartBillingAndTimer event starts three
 * jobs: moderation notifications, per-minute billing orders and snapshot checks at set intervals.
 * processIntent is the single entry point for UI actions, and most branches run a use case on the
 * io scheduler and report back through uiState. An in-call chat list is kept in chattingMessages,
 * and its changes go out as MessagesDataUpdate states through the ListUpdateCallback methods.
 * SetupChatContext must be processed before remote-audio toggling, message sending or snapshots,
 * since these read messageFactory, and every subscription is held in compositeDisposable until
 * onCleared.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tech.android.apps.heartline.core.callkit.model.CallKitEvent
import com.tech.android.apps.heartline.core.common.TimeHelper
import com.tech.android.apps.heartline.core.domain.AnalyzeVideoSnapshotForPornUseCase
import com.tech.android.apps.heartline.core.domain.CreateOneMinuteCallOrderUseCase
import com.tech.android.apps.heartline.core.domain.GetSnapshotVariableTimeIntervalsUseCase
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseCase
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase
import com.tech.android.apps.heartline.core.domain.TranslateTextUseCase
import com.tech.android.apps.heartline.core.domain.UpdateUserRelationshipStatusUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.domain.im.ObserveCustomNotificationUseCase
import com.tech.android.apps.heartline.core.domain.im.ObserveMessageEventUseCase
import com.tech.android.apps.heartline.core.domain.im.SendMessageUseCase
import com.tech.android.apps.heartline.core.domain.im.UpdateChattingUseCase
import com.tech.android.apps.heartline.core.domain.netcall.AcceptIncomingCallInviteUseCase
import com.tech.android.apps.heartline.core.domain.netcall.CallToUserUseCase
import com.tech.android.apps.heartline.core.domain.netcall.CheckCallStartConditionsUseCase
import com.tech.android.apps.heartline.core.domain.netcall.GetCallStartTimeUseCase
import com.tech.android.apps.heartline.core.domain.netcall.HangupUseCase
import com.tech.android.apps.heartline.core.domain.netcall.MuteLocalAudioStreamUseCase
import com.tech.android.apps.heartline.core.domain.netcall.MuteLocalVideoStreamUseCase
import com.tech.android.apps.heartline.core.domain.netcall.MuteRemoteAudioStreamUseCase
import com.tech.android.apps.heartline.core.domain.netcall.ObserveCallKitEventUseCase
import com.tech.android.apps.heartline.core.domain.netcall.ResetNetCallUseCase
import com.tech.android.apps.heartline.core.domain.netcall.SetupLocalVideoCanvasUseCase
import com.tech.android.apps.heartline.core.domain.netcall.SetupRemoteVideoCanvasUseCase
import com.tech.android.apps.heartline.core.domain.netcall.SwitchCameraUseCase
import com.tech.android.apps.heartline.core.domain.netcall.TakeSnapshotUseCase
import com.tech.android.apps.heartline.core.domain.netcall.UpdateRemoteVideoStreamSubscribeStateUseCase
import com.tech.android.apps.heartline.core.imkit.model.GiftContent
import com.tech.android.apps.heartline.core.imkit.model.TextContent
import com.tech.android.apps.heartline.core.model.data.AbnormalHangup
import com.tech.android.apps.heartline.core.model.data.CallActionType
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.HlServiceNotificationData
import com.tech.android.apps.heartline.core.model.data.HlServiceNotificationType
import com.tech.android.apps.heartline.core.model.data.Introduction
import com.tech.android.apps.heartline.core.model.data.Message
import com.tech.android.apps.heartline.core.model.data.MessageDirect
import com.tech.android.apps.heartline.core.model.data.MessageEvent
import com.tech.android.apps.heartline.core.model.data.RelationshipAction
import com.tech.android.apps.heartline.core.model.data.SessionType
import com.tech.android.apps.heartline.core.model.data.SnapshotAnalyzeResult
import com.tech.android.apps.heartline.core.model.data.TranslateState
import com.tech.android.apps.heartline.core.model.data.VideoStreamType
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import com.tech.android.apps.heartline.core.model.data.convertToAction
import com.tech.android.apps.heartline.core.model.data.payload.MessageChangePayload
import com.tech.android.apps.heartline.core.model.data.rtc.RTCChannelType
import com.tech.android.apps.heartline.core.model.data.rtc.toExternalModel
import com.tech.android.apps.heartline.core.oss.OSSPutResult
import com.tech.android.apps.heartline.core.ui.ext.getUserActionResultTip
import com.tech.android.apps.heartline.core.ui.view.DialogUtils
import com.tech.android.apps.heartline.feature.chat.ui.MessageFactory
import com.tech.android.apps.heartline.feature.chat.ui.TranslateContentHelper
import com.tech.android.apps.heartline.feature.chat.ui.diff.MessageDiffCallback
import com.tech.android.apps.heartline.feature.netcall.R
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.FlowableProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Implementing ListUpdateCallback lets DiffUtil results and the manual insert in handleMessageSend
 * be forwarded as MessagesDataUpdate states, with positions that refer to chattingMessages.
 */
class NetCallViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson, private val getUserIntroductionUseCase: GetUserIntroductionUseCase,
    private val updateUserRelationshipStatusUseCase: UpdateUserRelationshipStatusUseCase,
    private val createOneMinuteCallOrderUseCase: CreateOneMinuteCallOrderUseCase,
    private val getSnapshotVariableTimeIntervalsUseCase: GetSnapshotVariableTimeIntervalsUseCase,
    private val takeSnapshotUseCase: TakeSnapshotUseCase,
    private val putObjectToOSSUseCase: PutObjectToOSSUseCase,
    private val analyzeVideoSnapshotForPornUseCase: AnalyzeVideoSnapshotForPornUseCase,
    private val observeCallKitEventUseCase: ObserveCallKitEventUseCase,
    private val observeCustomNotificationUseCase: ObserveCustomNotificationUseCase,
    private val switchCameraUseCase: SwitchCameraUseCase,
    private val muteLocalAudioStreamUseCase: MuteLocalAudioStreamUseCase,
    private val muteLocalVideoStreamUseCase: MuteLocalVideoStreamUseCase,
    private val muteRemoteAudioStreamUseCase: MuteRemoteAudioStreamUseCase,
    private val callToUserUseCase: CallToUserUseCase,
    private val acceptIncomingCallInviteUseCase: AcceptIncomingCallInviteUseCase,
    private val hangupUseCase: HangupUseCase, private val getCallStartTimeUseCase: GetCallStartTimeUseCase,
    private val setupLocalVideoCanvasUseCase: SetupLocalVideoCanvasUseCase,
    private val setupRemoteVideoCanvasUseCase: SetupRemoteVideoCanvasUseCase,
    private val updateRemoteVideoStreamSubscribeStateUseCase: UpdateRemoteVideoStreamSubscribeStateUseCase,
    private val sendMessageUseCase: SendMessageUseCase,
    private val updateChattingUseCase: UpdateChattingUseCase,
    private val observeMessageEventUseCase: ObserveMessageEventUseCase,
    private val resetNetCallUseCase: ResetNetCallUseCase,
    private val checkCallStartConditionsUseCase: CheckCallStartConditionsUseCase,
    private val translateTextUseCase: TranslateTextUseCase
) : ViewModel(), ListUpdateCallback {

    // PublishProcessor keeps no replay, so a subscriber attached later misses earlier states.
    // Emissions come from io threads, plus the main thread on a failed outgoing call, serialized
    // here.
    val uiState: FlowableProcessor<NetCallUiState> = PublishProcessor.create<NetCallUiState>().toSerialized()

    // Flipped before the mute call is made and flipped back if that call fails, so it holds the
    // requested state while the call is in flight; setupChatContext re-emits it.
    private var localAudioStreamMute: Boolean = false
    // Same toggle-and-revert pattern as localAudioStreamMute, applied to the peer's audio through
    // messageFactory.toUserId.
    private var remoteAudioStreamMute: Boolean = false
    // Same toggle-and-revert pattern, for the local camera stream.
    private var localVideoStreamMute: Boolean = false
    // Set only from RemoteCameraRecordingStateChanged events; combined with
    // remoteVideoStreamViolating in updateRemoteVideoCoverState.
    private var remoteVideoStreamMute: Boolean = false
    // Set by a Mask moderation result while clearRemoteVideoStreamCover is false, and reset by
    // CancelMask; it decides whether the forbidden cover is requested.
    private var remoteVideoStreamViolating: Boolean = false

    private var dialogUtils: DialogUtils? = null

    private var activityContext: Context? = null


    // Every subscription started here is added to this container, so onCleared stops the call-kit
    // listener, billing, snapshots, message observation and pending translations together.
    private val compositeDisposable = CompositeDisposable()

    // Keyed by the userId of the returned Introduction, filled by loadUserIntroductionData;
    // UpdateFollowUserStatus does nothing for a user with no entry here.
    private val cachePeerUserIntroductionDataMap: MutableMap<String, Introduction> = mutableMapOf()

    // Positions in every MessagesDataUpdate state are indexes into this list; it is changed from
    // io-thread callbacks, and the incoming and status paths keep it sorted by receivedTime.
    val chattingMessages = mutableListOf<Message>()

    // This lock guards the lookups in the translate notify methods and the incoming-message list
    // update.
    private val messageLock = Any()

    // Assigned only in setupChatContext; reading it earlier throws
    // UninitializedPropertyAccessException, which is why SetupChatContext has to come before
    // sending, remote-audio toggling and snapshot checks.
    private lateinit var messageFactory: MessageFactory

    // Becomes true once every scheduled snapshot check has completed; from then on a Mask result
    // sets remoteVideoStreamViolating to false instead of true.
    private var clearRemoteVideoStreamCover = false


    fun setActivityContext(activityContext: Context) {
        this.activityContext = activityContext
    }

    // Each call-kit event maps to at most one uiState emission, apart from StartBillingAndTimer;
    // most terminal events become NetCallEnd carrying a user-facing reason. Every
    // StartBillingAndTimer event adds another notification subscription, billing timer and
    // snapshot schedule, so a repeated event runs these jobs more than once.
    init {

        observeCallKitEventUseCase.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = onErrorStub,
                onNext = { callKitEvent ->
                    Timber.d("CallKitEvent - $callKitEvent")
                    when (callKitEvent) {
                        is CallKitEvent.CallingTimeout ->
                            uiState.onNext(NetCallUiState.NetCallEnd("呼叫超时"))

                        is CallKitEvent.RemoteUserRtcChannelEventChanged ->
                            uiState.onNext(
                                NetCallUiState.RemoteUserRtcChannelEvent(
                                    accountId = callKitEvent.accountId,
                                    event = callKitEvent.event
                                )
                            )

                        is CallKitEvent.LocalUserRtcChannelEventChanged ->
                            uiState.onNext(
                                NetCallUiState.LocalUserRtcChannelEvent(
                                    accountId = callKitEvent.accountId,
                                    event = callKitEvent.event
                                )
                            )

                        is CallKitEvent.RemoteUserFirstVideoFrameDecoded ->
                            uiState.onNext(
                                NetCallUiState.RemoteUserFirstVideoFrameDecoded(
                                    accountId = callKitEvent.accountId,
                                    width = callKitEvent.width,
                                    height = callKitEvent.height
                                )
                            )

                        is CallKitEvent.CallEnd ->
                            uiState.onNext(NetCallUiState.NetCallEnd(reason = callKitEvent.reason))

                        is CallKitEvent.Disconnect ->
                            uiState.onNext(NetCallUiState.NetCallEnd("通话已断开"))


                        is CallKitEvent.Error ->
                            uiState.onNext(NetCallUiState.NetCallEnd(callKitEvent.throwable.localizedMessage ?: ""))

                        is CallKitEvent.RemoteCameraRecordingStateChanged -> {
                            // The camera state is stored first so that updateRemoteVideoCoverState
                            // reads the new value together with the current violation flag.
                            remoteVideoStreamMute = callKitEvent.mute
                            updateRemoteVideoCoverState()
                        }

                        is CallKitEvent.RemoteUserCameraAvailableStateChanged ->
                            uiState.onNext(
                                NetCallUiState.RemoteUserVideoAvailableStateChanged(
                                    available = callKitEvent.available,
                                    accountId = callKitEvent.accountId
                                )
                            )

                        is CallKitEvent.UserLineEngaged ->
                            uiState.onNext(NetCallUiState.NetCallEnd("对方网络不稳定，请稍后再试"))


                        is CallKitEvent.UserBalanceInsufficient -> {
                            // Two specific codes get fixed tips, and any other code is embedded in
                            // the generic tip; for example, errorCode "42" produces the generic
                            // text with "[42]" appended.
                            val tip = when (callKitEvent.errorCode) {
                                "1117002" -> "您当前余额不足"
                                "1117003" -> "您呼叫的用户余额不足"
                                else -> "呼叫校验异常[${callKitEvent.errorCode}]"
                            }
                            // A balance check failure ends the call like any other NetCallEnd,
                            // with the tip as its reason.
                            uiState.onNext(NetCallUiState.NetCallEnd(tip))
                        }

                        is CallKitEvent.UserRejectInvite ->
                            uiState.onNext(NetCallUiState.NetCallEnd("对方已拒绝"))

                        is CallKitEvent.UserAcceptInvite ->
                            uiState.onNext(NetCallUiState.IntoStreaming(callKitEvent.callType))

                        is CallKitEvent.RemoteUserAudioAvailableStateChanged,
                        is CallKitEvent.PeerUserPushUnreachable -> {

                        }

                        is CallKitEvent.PeerUserOffline ->
                            uiState.onNext(NetCallUiState.PeerUserStateError("对方不在线"))

                        is CallKitEvent.StartBillingAndTimer -> {

                            // 监听自定义系统通知
                            observeCustomNotificationUseCase.invoke()
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeBy(
                                    onError = onErrorStub,
                                    onNext = { notification ->
                                        val typeString = gson.fromJson(notification.content, JsonObject::class.java).get("msgType").asString
                                        if (typeString == HlServiceNotificationType.SnapshotAnalyzeResult.value) {
                                            // The content is parsed twice: first as a JsonObject
                                            // only to read msgType, then as typed data. Content
                                            // without msgType makes get return null and asString
                                            // throw; in RxJava an exception inside onNext cancels
                                            // this subscription and sends the error to
                                            // onErrorStub, so later notifications are not
                                            // received.
                                            val snapshotAnalyzeResultData = gson.fromJson<HlServiceNotificationData<SnapshotAnalyzeResult>>(
                                                notification.content,
                                                object : TypeToken<HlServiceNotificationData<SnapshotAnalyzeResult>>() {}.type
                                            )

                                            // The body's type string is compared with the
                                            // ExecuteType values, and a type matching none of the
                                            // four branches is ignored.
                                            val snapshotAnalyzeResult: SnapshotAnalyzeResult = snapshotAnalyzeResultData.body
                                            when (snapshotAnalyzeResult.type) {
                                                SnapshotAnalyzeResult.ExecuteType.Tip.value -> {
                                                    // A Tip result only shows its text and leaves the
                                                    // video and the call as they are.
                                                    uiState.onNext(NetCallUiState.Tip(snapshotAnalyzeResult.content))
                                                }

                                                SnapshotAnalyzeResult.ExecuteType.ForceCallEnd.value -> {
                                                    // A ForceCallEnd result ends the call, with the
                                                    // server's content as the reason.
                                                    uiState.onNext(NetCallUiState.NetCallEnd(snapshotAnalyzeResult.content))
                                                }

                                                SnapshotAnalyzeResult.ExecuteType.Mask.value -> {
                                                    TipDialog.show(snapshotAnalyzeResult.content, WaitDialog.TYPE.WARNING)
                                                    // Before the snapshot schedule finishes,
                                                    // clearRemoteVideoStreamCover is false, so this sets
                                                    // violating to true and the forbidden cover is
                                                    // requested (unless the remote camera is muted).
                                                    // After the schedule finishes, it sets violating to
                                                    // false, so a Mask result removes the cover while
                                                    // the warning is still shown.
                                                    remoteVideoStreamViolating = clearRemoteVideoStreamCover.not()
                                                    updateRemoteVideoCoverState()
                                                }

                                                SnapshotAnalyzeResult.ExecuteType.CancelMask.value -> {
                                                    // Clears the violation whatever
                                                    // clearRemoteVideoStreamCover holds, and then
                                                    // recomputes the cover.
                                                    remoteVideoStreamViolating = false
                                                    updateRemoteVideoCoverState()
                                                }
                                            }
                                        } else if (typeString == HlServiceNotificationType.AbnormalHangup.value) {
                                            // Only the RemoteAbnormalHangup type acts; it goes
                                            // through the same Hangup intent a user tap would, and
                                            // other AbnormalHangup types are ignored.
                                            val abnormalHangupData = gson.fromJson<HlServiceNotificationData<AbnormalHangup>>(
                                                notification.content,
                                                object : TypeToken<HlServiceNotificationData<AbnormalHangup>>() {}.type
                                            )

                                            if (abnormalHangupData.body.type == AbnormalHangup.ExecuteType.RemoteAbnormalHangup.value) {
                                                processIntent(CallKitIntent.Hangup)
                                            }
                                        }
                                    }
                                )
                                .also { compositeDisposable.add(it) }


                            // 开始计费定时器
                            startBillingTimer(
                                remoteUserId = callKitEvent.remoteUserId,
                                channelId = callKitEvent.channelId,
                                channelType = callKitEvent.channelType
                            )

                            // 调度间隔截屏检测
                            scheduleLocalSnapshotWithVariableIntervals()
                        }
                        else -> {}
                    }
                }
            )
            .also { compositeDisposable.add(it) }
    }


    // Local state is cleared and resetNetCallUseCase runs before the subscriptions are disposed;
    // after clear(), no billing order, snapshot or notification callback is delivered.
    override fun onCleared() {
        chattingMessages.clear()
        resetNetCallUseCase()
        cachePeerUserIntroductionDataMap.clear()
        compositeDisposable.clear()
        super.onCleared()
    }

    // Branches without a subscription run their use case directly on the caller's thread; the
    // others subscribe on io and report back only through uiState, never through a return value.
    fun processIntent(intent: CallKitIntent) {
        Timber.d("Invoke method processIntent($intent)")
        when (intent) {
            is CallKitIntent.IncomingCallInvite -> {
                // An incoming invite only loads the inviter's profile; answering the call is the
                // separate AcceptInvite intent.
                loadUserIntroductionData(remoteUserId = intent.inviterAccountId)
            }

            is CallKitIntent.CallToUser -> {
                // The call result is observed on the main thread, so the error branch runs there:
                // it detaches the local preview by passing null and ends the call. Completion only
                // logs, since acceptance arrives later as a UserAcceptInvite call-kit event.
                callToUserUseCase.invoke(intent.toAccountId, intent.type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { throwable ->
                            Timber.e(throwable)
                            setupLocalVideoCanvasUseCase(null)
                            uiState.onNext(NetCallUiState.NetCallEnd(throwable.localizedMessage ?: ""))
                        },
                        onComplete = {
                            Timber.d("Calling to user: ${intent.toAccountId}. Call type: ${intent.type}.")
                        }
                    )
                    .also {
                        compositeDisposable.add(it)
                    }

                // The peer's profile is requested at the same time as the call, whatever the
                // call's outcome.
                loadUserIntroductionData(remoteUserId = intent.toAccountId)

            }

            is CallKitIntent.SetupLocalVideoRenderer -> {
                // The renderer setup, subscribe-state and camera-switch branches call their use
                // cases synchronously and emit nothing.
                setupLocalVideoCanvasUseCase(intent.videoView)
            }

            is CallKitIntent.SetupRemoteVideoRenderer -> {
                setupRemoteVideoCanvasUseCase(intent.accountId, intent.videoView)
            }

            is CallKitIntent.UpdateRemoteVideoStreamSubscribeState -> {
                updateRemoteVideoStreamSubscribeStateUseCase.invoke(intent.accountId, intent.flag)
            }

            CallKitIntent.SwitchCamera -> {
                switchCameraUseCase.invoke()
            }

            CallKitIntent.ToggleLocalAudioStream -> {
                // The flag is flipped first and the new value is sent. For example, with the flag
                // false it becomes true and mute(true) is requested; if that fails it returns to
                // false and no state is emitted, while success emits LocalAudioStreamMute(true).
                localAudioStreamMute = localAudioStreamMute.not()
                muteLocalAudioStreamUseCase.invoke(localAudioStreamMute)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                        onError = {
                            localAudioStreamMute = localAudioStreamMute.not()
                            onErrorStub(it)
                        },
                        onComplete = {
                            uiState.onNext(NetCallUiState.LocalAudioStreamMute(localAudioStreamMute))
                        }
                    )
                    .also { compositeDisposable.add(it) }
            }

            CallKitIntent.ToggleRemoteAudioStream -> {
                remoteAudioStreamMute = remoteAudioStreamMute.not()
                // Mutes the peer identified by messageFactory.toUserId, so this branch needs
                // SetupChatContext to have run first.
                muteRemoteAudioStreamUseCase(accountId = messageFactory.toUserId, mute = remoteAudioStreamMute)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                        onError = {
                            remoteAudioStreamMute = remoteAudioStreamMute.not()
                            onErrorStub(it)
                        },
                        onComplete = {
                            uiState.onNext(NetCallUiState.RemoteAudioStreamMute(remoteAudioStreamMute))
                        }
                    )
                    .also { compositeDisposable.add(it) }
            }

            CallKitIntent.ToggleLocalVideoStream -> {
                // Same toggle, revert on error and emit on completion sequence as the local audio
                // branch.
                localVideoStreamMute = localVideoStreamMute.not()
                muteLocalVideoStreamUseCase.invoke(localVideoStreamMute)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribeBy(
                        onError = {
                            localVideoStreamMute = localVideoStreamMute.not()
                            onErrorStub(it)
                        },
                        onComplete = {
                            uiState.onNext(NetCallUiState.LocalVideoStreamMute(localVideoStreamMute))
                        }
                    )
                    .also { compositeDisposable.add(it) }
            }

            is CallKitIntent.LoadPeerUserIntroductionData -> {
                loadUserIntroductionData(remoteUserId = intent.userId)
            }

            // hangUP emits a terminal state on both success and failure, so the UI leaves the call
            // either way.
            CallKitIntent.Hangup -> hangUP()


            is CallKitIntent.AcceptInvite -> handleAcceptInvite(intent.callType, intent.inviterAccountId)

            is CallKitIntent.UpdateFollowUserStatus -> {
                // Returns from processIntent without any emission when the peer's profile was
                // never loaded.
                val peerUserIntroduction = cachePeerUserIntroductionDataMap[intent.userId] ?: return
                // The action is derived from the cached relationship; a CancelBlockUser action is
                // skipped, so this intent never unblocks. On success the emitted profile is a copy
                // carrying the relationship returned by the server.
                val action = peerUserIntroduction.relationshipWithMe.convertToAction()
                if (action != RelationshipAction.CancelBlockUser) {
                    updateUserRelationshipStatusUseCase(intent.userId, action)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribeBy(
                            onError = onErrorStub,
                            onSuccess = {
                                uiState.onNext(
                                    NetCallUiState.PeerUserIntroductionData(
                                        peerUserIntroduction.copy(relationshipWithMe = it)
                                    )
                                )
                                TipDialog.show(action.getUserActionResultTip(context), WaitDialog.TYPE.SUCCESS)
                            }
                        )
                        .also { compositeDisposable.add(it) }
                }
            }

            is CallKitIntent.SetupChatContext -> setupChatContext(intent.toUserId)

            is CallKitIntent.TranslateTextMessage -> processTextForTranslate(intent.message)

            is CallKitIntent.SendMessage -> {
                Timber.d("Sending message. Type - ${intent.type}, Content: ${intent.content}")
                // The message is built by messageFactory with the current from and to user ids;
                // send errors go only to onErrorStub, and no state is emitted here.
                messageFactory.obtainMessage(intent.type, intent.content).let { message ->
                    sendMessageUseCase.invoke(message)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribeBy(onError = onErrorStub)
                        .also { compositeDisposable.add(it) }
                }
            }

            is CallKitIntent.UpdateChattingUser -> updateChattingUseCase.invoke(intent.userId, SessionType.P2P)

            is CallKitIntent.ClearChattingUser -> updateChattingUseCase.invoke(null, SessionType.None)
        }

    }

    // Delegates to the use case directly, with no caching or threading of its own.
    fun getCallStartTime() = getCallStartTimeUseCase()

    // A failed hangup still emits NetCallEnd with a fixed reason, while success emits Hangup, so
    // either outcome closes the call screen.
    private fun hangUP() {
        hangupUseCase.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Timber.d(it, "Hangup catch error")
                    uiState.onNext(NetCallUiState.NetCallEnd("通话已挂断"))
                },
                onComplete = {
                    uiState.onNext(NetCallUiState.Hangup)
                }
            )
            .also { compositeDisposable.add(it) }
    }

    // Mute takes priority: a muted remote camera emits RemoteVideoStreamMute(true) whatever the
    // violation state. When unmuted, a violation requests the forbidden cover and no violation
    // removes it. No branch emits RemoteVideoStreamMute(false), so unmuting shows up as a cover
    // update.
    private fun updateRemoteVideoCoverState() {
        if (remoteVideoStreamViolating) {
            if (remoteVideoStreamMute) {
                uiState.onNext(NetCallUiState.RemoteVideoStreamMute(true))
            } else {
                uiState.onNext(
                    NetCallUiState.RemoteVideoCoverStateUpdate(
                        use = true,
                        cover = R.mipmap.ic_forbidden
                    )
                )
            }
        } else {
            if (remoteVideoStreamMute) {
                uiState.onNext(NetCallUiState.RemoteVideoStreamMute(true))
            } else {
                uiState.onNext(
                    NetCallUiState.RemoteVideoCoverStateUpdate(
                        use = false
                    )
                )
            }
        }
    }


    // The cache key is the userId inside the result rather than the requested id, and every
    // success both updates the cache and emits the profile.
    private fun loadUserIntroductionData(remoteUserId: String) {
        getUserIntroductionUseCase.invoke(remoteUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = onErrorStub,
                onSuccess = {
                    cachePeerUserIntroductionDataMap[it.userId] = it
                    uiState.onNext(NetCallUiState.PeerUserIntroductionData(it))
                }
            )
            .also { compositeDisposable.add(it) }
    }

    // andThen subscribes to the accept call only after the condition check completes. A failure in
    // either step ends the call with its message, and IntoStreaming is emitted only when both
    // succeed.
    private fun handleAcceptInvite(callType: CallType, inviterAccountId: String) {
        checkCallStartConditionsUseCase.invoke(callType, CallActionType.Accept, inviterAccountId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .andThen(acceptIncomingCallInviteUseCase.invoke())
            .subscribe(
                { uiState.onNext(NetCallUiState.IntoStreaming(callType)) },
                { error ->
                    Timber.e(error)
                    uiState.onNext(NetCallUiState.NetCallEnd(error.localizedMessage ?: ""))
                }
            )
            .also { compositeDisposable.add(it) }
    }

    // Bills one minute at a time: one order at once, then more from the interval, all on io. Any
    // failed order ends the whole chain, which triggers a hangup.
    private fun startBillingTimer(remoteUserId: String, channelId: Long, channelType: RTCChannelType) {

        // The charge type comes from the RTC channel type and is the same for every order of this
        // call.
        val chargeType = channelType.toExternalModel()

        // The first tick comes after 59 s and then every 60 s, so with the order at start, orders
        // are placed near 0, 59, 119 and 179 s. The interval never completes, so ordering
        // continues until the subscription is disposed.
        val keepAliveBillingCallOrderCompletable = Flowable.interval(59, 60, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                createOneMinuteCallOrderUseCase.invoke(
                    chargeType,
                    remoteUserId,
                    channelId.toString()
                )
            }

        // defer creates the first order only when the chain is subscribed, and andThen starts the
        // interval after that order succeeds.
        val completable =
            Completable.defer { createOneMinuteCallOrderUseCase.invoke(chargeType, remoteUserId, channelId.toString()) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(keepAliveBillingCallOrderCompletable)

        // A billing error sends a Hangup intent before logging, so the call stops once an order
        // can no longer be created.
        completable.subscribeBy(onError = {
            processIntent(CallKitIntent.Hangup)
            onErrorStub(it)
        })
            .also {
                compositeDisposable.add(it)
            }
    }


    // Each interval is a timer started at the same moment, not one after the other. For example,
    // [10, 30, 90] triggers checks about 10, 30 and 90 s after the list arrives, and equal values
    // fire together. When all checks finish, or the list is empty, clearRemoteVideoStreamCover is
    // set; an error in any check ends the chain and leaves the flag false.
    private fun scheduleLocalSnapshotWithVariableIntervals() {
        getSnapshotVariableTimeIntervalsUseCase.invoke()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .toFlowable()
            .concatMapCompletable { intervals ->
                Flowable.fromIterable(intervals)
                    .flatMap { interval -> Flowable.timer(interval.toLong(), TimeUnit.SECONDS) }
                    .flatMapCompletable {
                        // Each check runs as its own Completable, and flatMapCompletable lets
                        // checks overlap if one is still uploading when the next timer fires.
                        requestSnapshotForChecking()
                    }
            }
            .andThen(
                Completable.fromAction {
                    // Runs only after every check has completed without error.
                    clearRemoteVideoStreamCover = true
                }
            )
            .subscribeBy(
                onError = onErrorStub
            )
            .also {
                compositeDisposable.add(it)
            }
    }

    // Takes a snapshot of the main video stream, writes it as a JPEG into the cache directory and
    // uploads it. Only a Successful upload result goes on to analysis for the remote user. Any
    // other result is filtered out, so that check completes without analysis. The name has the
    // form 1v1_<from>_to_<to>-main_video_stream-<millis>.jpeg, so two snapshots in the same
    // millisecond share a name.
    private fun requestSnapshotForChecking(): Completable {

        return takeSnapshotUseCase
            .invoke(true, VideoStreamType.Main)
            .map { bitmap ->
                val fileName =
                    "1v1_" + messageFactory.fromUserId + "_to_" + messageFactory.toUserId + "-main_video_stream-" + System.currentTimeMillis() + ".jpeg"
                val tempFile = File(context.cacheDir.absolutePath, fileName)
                saveBitmapToFile(bitmap, tempFile)
                tempFile
            }
            .toFlowable()
            .flatMap { putObjectToOSSUseCase.invoke(it) }
            .filter { it is OSSPutResult.Successful }
            .map { (it as OSSPutResult.Successful).url }
            .flatMapCompletable { analyzeVideoSnapshotForPornUseCase.invoke(it, remoteUserId = messageFactory.toUserId) }

    }


    // Writes at JPEG quality 85, and use closes the stream even if compress or flush throws.
    private fun saveBitmapToFile(bitmap: Bitmap, file: File) {
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
            out.flush()
        }
    }


    // checkNotNull throws IllegalStateException when no user is logged in, before the factory or
    // any subscription is set up. Each call builds a new factory and adds another message-event
    // subscription, and all of them write into the same chattingMessages.
    private fun setupChatContext(toUserId: String) {
        val fromUserId = checkNotNull(UserState.userData).userInfo.userId
        Timber.d("Build message\u0192 factory. From: $fromUserId To: $toUserId")
        messageFactory = MessageFactory.Builder()
            .setFromUserId(fromUserId)
            .setToUserId(toUserId)
            .build()

        observeMessageEventUseCase(sessionId = toUserId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = onErrorStub,
                onNext = { event ->
                    when (event) {
                        is MessageEvent.MessageSend -> handleMessageSend(message = event.message)
                        is MessageEvent.IncomingMessages -> handleIncomingMessages(messages = event.messages)
                        is MessageEvent.MessageStatusUpdate -> handleMessageStatusUpdate(event.message)
                        else -> {}
                    }
                }
            )
            .also {
                compositeDisposable.add(it)
            }


        // All four mute flags are re-emitted so that a UI attached after earlier toggles starts
        // from the current values.
        uiState.onNext(NetCallUiState.LocalAudioStreamMute(localAudioStreamMute))
        uiState.onNext(NetCallUiState.RemoteAudioStreamMute(remoteAudioStreamMute))
        uiState.onNext(NetCallUiState.LocalVideoStreamMute(localVideoStreamMute))
        uiState.onNext(NetCallUiState.RemoteVideoStreamMute(remoteVideoStreamMute))

    }

    // 只保留文本和礼物消息，其余返回 true 被过滤
    private fun filterMessage(message: Message): Boolean {
        // The sense is inverted: true means drop, so callers keep a message only when this returns
        // false.
        return message.content !is TextContent && message.content !is GiftContent
    }

    // A sent message is appended without sorting, and then the time labels of the whole list are
    // recomputed. The first item always shows its time, and later items show it when TimeHelper
    // judges the gap from the previous item large enough. Only one insert at the last index is
    // reported; for example, a list of 3 becomes 4 and onInserted(3, 1) is emitted.
    private fun handleMessageSend(message: Message) {
        if (filterMessage(message)) return
        chattingMessages.add(message)
        var lastMessageReceivedTime: Long? = null
        chattingMessages.forEachIndexed { index, item ->
            item.formattedTime = TimeHelper.formatMessageTime(item.receivedTime)
            item.shouldShowTime = index == 0 || TimeHelper.shouldShowTime(item.receivedTime, lastMessageReceivedTime)
            lastMessageReceivedTime = item.receivedTime

            item.direct == MessageDirect.Out
        }
        onInserted(chattingMessages.size - 1, 1)
    }

    private fun handleIncomingMessages(messages: List<Message>) {
        // Only the first message of the batch is checked, with an exact class match, and a gift is
        // posted on the default EventBus in addition to being added to the list.
        if (messages.isNotEmpty() && messages.first().content::class == GiftContent::class) {
            val content = messages.first().content as GiftContent
            EventBus.getDefault().post(content)
        }

        synchronized(messageLock) {
        // A copy of the list before the change, so the diff can compare old and new contents.
        val oldList = ArrayList(chattingMessages)

        chattingMessages.addAll(messages.filter { filterMessage(it).not() })

        if (chattingMessages.size > 1) {
            // sortBy is stable, so messages with equal receivedTime keep their arrival order, and
            // older incoming messages move back into place.
            chattingMessages.sortBy { it.receivedTime }
        }

        // calculateDiff is called with move detection on by default, so moves arrive as onMoved,
        // and every change is forwarded to uiState through this ViewModel's callbacks.
        val diffResult = DiffUtil.calculateDiff(MessageDiffCallback(oldList, chattingMessages))
        diffResult.dispatchUpdatesTo(this)
        }
    }

    // A status update replaces the entry with the same uuid, or is appended if none exists, then
    // the list is re-sorted and diffed like an incoming batch. The diff callback decides whether
    // the replaced item counts as changed.
    private fun handleMessageStatusUpdate(message: Message) {
        if (filterMessage(message)) return

        val oldList = ArrayList(chattingMessages)

        val targetItem = chattingMessages.firstOrNull { it.uuid == message.uuid }
        if (targetItem != null) {
            val targetItemIndex = chattingMessages.indexOf(targetItem)
            chattingMessages[targetItemIndex] = message
        } else {
            chattingMessages.add(message)
        }

        if (chattingMessages.size > 1) {
            chattingMessages.sortBy { it.receivedTime }
        }
        val diffResult = DiffUtil.calculateDiff(MessageDiffCallback(oldList, chattingMessages))
        diffResult.dispatchUpdatesTo(this)
    }

    // A message whose content is not TextContent throws in the cast, and doOnError then marks it
    // failed. Text made only of symbols, or empty once emojis and custom emojis are removed, fails
    // without a network call; for example, text of two emojis becomes blank and is marked failed.
    private fun processTextForTranslate(message: Message) {
        Completable.fromAction {
            val originText = (message.content as TextContent).text
            val targetLanguageCode = TranslateContentHelper.getLanguageCode()
            if (TranslateContentHelper.isNotAllSymbols(originText).not()) {
                notifyMessageTranslateFailed(message)
            } else {
                val removeEmojisText = TranslateContentHelper.removeEmojis(originText)
                val removeCustomEmojisText = TranslateContentHelper.removeCustomEmojis(removeEmojisText)

                if (removeCustomEmojisText.isBlank()) {
                    notifyMessageTranslateFailed(message)
                } else {
                    doTranslateText(
                        translatableText = removeCustomEmojisText,
                        targetLanguageCode = targetLanguageCode,
                        onSuccess = { notifyMessageTranslateSuccess(message, it, targetLanguageCode) },
                        onFailed = { notifyMessageTranslateFailed(message) })
                }
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnError {
                notifyMessageTranslateFailed(message)
            }
            .subscribeBy(onError = onErrorStub)
            .also { compositeDisposable.add(it) }
    }

    // A blank translation counts as failure just like an error, and on error doOnError calls
    // onFailed before the error reaches onErrorStub.
    private fun doTranslateText(
        translatableText: String,
        targetLanguageCode: String,
        onSuccess: (String) -> Unit,
        onFailed: () -> Unit
    ) {
        translateTextUseCase.invoke(translatableText, targetLanguageCode)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnError {
                onFailed()
            }
            .subscribe(
                { translateResult ->
                    if (translateResult.result.isNotBlank()) {
                        onSuccess(translateResult.result)
                    } else {
                        onFailed()
                    }
                },
                onErrorStub
            )
            .also {
                compositeDisposable.add(it)
            }
    }

    // The state ordinal, the result and the language code are written into the message's
    // localExtension before the lookup. If the message is no longer in chattingMessages, the
    // extension is still updated but nothing is emitted. The Bundle payload marks the change as a
    // translation-state update, not a full rebind.
    private fun notifyMessageTranslateSuccess(message: Message, result: String, targetLanguageCode: String) {
        message.localExtension.put("text_message_translate_state", TranslateState.Success.ordinal)
        message.localExtension.put("text_message_translate_result", result)
        message.localExtension.put("text_message_translate_result_language_code", targetLanguageCode)
        synchronized(messageLock) {
            chattingMessages.firstOrNull { it.uuid == message.uuid }?.let { targetItem ->
                val index = chattingMessages.indexOf(targetItem)
                val payload = Bundle()
                payload.putParcelable("translate_text", MessageChangePayload.TranslateStateUpdate)
                uiState.onNext(NetCallUiState.MessagesDataUpdate.ItemRangeChanged(index, 1, payload))
            }
        }
    }


    // The earlier result and language keys are removed so that a failed retry does not leave an
    // old translation next to the failed state.
    private fun notifyMessageTranslateFailed(message: Message) {
        message.localExtension.put("text_message_translate_state", TranslateState.Failed.ordinal)
        message.localExtension.remove("text_message_translate_result")
        message.localExtension.remove("text_message_translate_result_language_code")
        synchronized(messageLock) {
            chattingMessages.firstOrNull { it.uuid == message.uuid }?.let { targetItem ->
                val index = chattingMessages.indexOf(targetItem)
                val payload = Bundle()
                payload.putParcelable("translate_text", MessageChangePayload.TranslateStateUpdate)
                uiState.onNext(NetCallUiState.MessagesDataUpdate.ItemRangeChanged(index, 1, payload))
            }
        }
    }


    // Each callback forwards DiffUtil's positions unchanged, as indexes into chattingMessages
    // after the change.
    override fun onInserted(position: Int, count: Int) {
        uiState.onNext(NetCallUiState.MessagesDataUpdate.ItemRangeInserted(position, count))
    }

    override fun onRemoved(position: Int, count: Int) {
        uiState.onNext(NetCallUiState.MessagesDataUpdate.ItemRangeRemoved(position, count))
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        uiState.onNext(NetCallUiState.MessagesDataUpdate.ItemMoved(fromPosition, toPosition))
    }

    // The payload from the diff callback is passed through as is and may be null.
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        uiState.onNext(NetCallUiState.MessagesDataUpdate.ItemRangeChanged(position, count, payload))
    }
}
