/*
 * Implements the call kit as a singleton built on NetEase IM signalling and an RtcClient. It runs
 * a small state machine of Idle, Calling, Called and InCall status objects, each of which receives
 * this instance. Public call actions delegate to whichever status is current. Signalling events
 * from the online and offline notification streams go through handleSignallingEvent, which updates
 * the shared CallKitContext, switches status through setCallStatus and publishes CallKitEvent
 * values to observers. initialize must run first, in the main process, because it creates every
 * collaborator. After that, IM login and logout register or unregister the signalling observers
 * and start or release the RTC client.
 */
package com.tech.android.apps.heartline.core.callkit.netease

import android.content.Context
import android.graphics.Bitmap
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nimlib.sdk.avsignalling.constant.ChannelStatus
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType
import com.netease.nimlib.sdk.avsignalling.event.CanceledInviteEvent
import com.netease.nimlib.sdk.avsignalling.event.ChannelCloseEvent
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.avsignalling.event.ControlEvent
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent
import com.tech.android.apps.heartline.core.callkit.CallKit
import com.tech.android.apps.heartline.core.callkit.ext.toExternalModel
import com.tech.android.apps.heartline.core.callkit.interfaces.RtcClient
import com.tech.android.apps.heartline.core.callkit.interfaces.SignallingEventCallback
import com.tech.android.apps.heartline.core.callkit.interfaces.SignallingManager
import com.tech.android.apps.heartline.core.callkit.interfaces.TimeoutHandler
import com.tech.android.apps.heartline.core.callkit.interfaces.TokenFetcher
import com.tech.android.apps.heartline.core.callkit.model.CallKitEvent
import com.tech.android.apps.heartline.core.callkit.netease.status.CallStatus
import com.tech.android.apps.heartline.core.callkit.netease.status.Called
import com.tech.android.apps.heartline.core.callkit.netease.status.Calling
import com.tech.android.apps.heartline.core.callkit.netease.status.Idle
import com.tech.android.apps.heartline.core.callkit.netease.status.InCall
import com.tech.android.apps.heartline.core.common.ext.isMainProcess
import com.tech.android.apps.heartline.core.imkit.IMKit
import com.tech.android.apps.heartline.core.imkit.model.ChannelInfo
import com.tech.android.apps.heartline.core.imkit.model.SignalInviteInfo
import com.tech.android.apps.heartline.core.imkit.model.SignallingMemberInfo
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.IMStatusCode
import com.tech.android.apps.heartline.core.model.data.VideoStreamType
import com.tech.android.apps.heartline.core.model.data.rtc.RTCCallStatus
import com.tech.android.apps.heartline.core.model.data.rtc.toExternalModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * One shared instance, so the status, context and event processor seen by every caller are the
 * same objects.
 */
@Singleton
internal class NetEaseCallKit @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val imKit: IMKit
) : CallKit {

    /**
     * These collaborators are assigned only in initialize, except tokenFetcher, which comes from
     * setTokenFetcher. Touching any of them earlier throws UninitializedPropertyAccessException,
     * and tokenFetcher must be set before an accept event arrives for a one-to-one call.
     */
    internal lateinit var rtcClient: RtcClient
    internal lateinit var signallingManager: SignallingManager
    internal lateinit var context: CallKitContext
    internal lateinit var tokenFetcher: TokenFetcher
    internal lateinit var timeoutHandler: TimeoutHandler
    internal lateinit var callKitEventProcessor: PublishProcessor<CallKitEvent>
    internal lateinit var callActionHelper: CallActionHelper
    private val compositeDisposable = CompositeDisposable()
    /**
     * The four status objects are created once at construction, and switching status only swaps
     * which of them currentCallStatus refers to.
     */
    internal val idle: CallStatus = Idle(this)
    internal val calling: CallStatus = Calling(this)
    internal val called: CallStatus = Called(this)
    internal val inCall: CallStatus = InCall(this)

    /**
     * Read when a public action is invoked, so the status at that moment decides which
     * implementation handles the request.
     */
    internal var currentCallStatus: CallStatus = idle

    /**
     * Every status change is also published as CallStatusChanged, so the processor must already
     * exist; calling this before initialize fails on the lateinit field.
     */
    internal fun setCallStatus(status: CallStatus) {
        currentCallStatus = status

        callKitEventProcessor.onNext(CallKitEvent.CallStatusChanged(status))
    }

    override fun initialize() {
        // Outside the main process nothing is created, and any later call that reaches a lateinit
        // field throws.
        if (!applicationContext.isMainProcess()) {
            return
        }

        Timber.d("Initializing CallKit.")

        // The order matters: the processor and context must exist before NERtcClient and the
        // callbacks use them, and the signalling manager must be assigned before
        // handleSignallingNotifications subscribes to its streams.
        callKitEventProcessor = PublishProcessor.create()
        context = CallKitContext()
        timeoutHandler = CallInvitationTimeoutHandler(this)
        // These callbacks write straight into the shared context. The stored channelInfo is what
        // the CLOSE and ACCEPT handling and the offline filter later compare against.
        signallingManager = NetEaseSignallingManager(object : SignallingEventCallback {
            override fun onChannelJoined(channelInfo: ChannelInfo?) {
                context.channelInfo = channelInfo
            }

            override fun onMemberJoined(signallingMemberInfo: SignallingMemberInfo?) {
                signallingMemberInfo?.let { context.addMember(it) }
            }

            override fun onSignallingAccepted() {
                setCallStatus(inCall)
            }

            override fun onSignallingInviting(
                inviteRequestId: String?,
                inviteInfo: SignalInviteInfo?
            ) {
                // An invite is recorded only when both the request ID and the invite info are
                // present.
                if (inviteRequestId != null && inviteInfo != null) context.addInviteRequest(inviteRequestId, inviteInfo)
            }

            // Any failed signalling call drops the state machine back to Idle, whatever the status
            // was.
            override fun onSignallingInvocationFailed(code: Int, throwable: Throwable?) {
                setCallStatus(idle)
            }
        })
        // The RTC client shares the same context, processor and timeout handler, so its events and
        // timeouts reach the same observers.
        rtcClient = NERtcClient(applicationContext, context, callKitEventProcessor, timeoutHandler)
        callActionHelper = CallActionHelper(imKit, this)
        handleSignallingNotifications()
        observeIMOnlineStateChanged()
    }

    override fun hasInitialized(): Boolean {
        TODO()
    }

    override fun release() {
    }

    override fun setTokenFetcher(handler: TokenFetcher) {
        tokenFetcher = handler
    }

    /**
     *  设置本地视频画布。
     *  @param renderer 用于显示本地视频的画布。
     */
    override fun setupLocalVideoCanvas(renderer: Any?) {
        rtcClient.setupLocalVideoCanvas(renderer)
    }

    /**
     *  设置远端视频画布。
     *  @param userId 远端用户的 ID。
     *  @param renderer 指示视频画面的渲染容器。
     */
    override fun setupRemoteVideoCanvas(userId: String, renderer: Any?) {
        rtcClient.setupRemoteVideoCanvas(userId, renderer)
    }

    override fun updateRemoteVideoStreamSubscribeState(userId: String, flag: Boolean) {
        rtcClient.updateRemoteVideoStreamSubscribeState(userId, flag)
    }

    override fun switchCamera() {
        rtcClient.switchCamera()
    }

    override fun muteLocalAudioStream(mute: Boolean) {
        rtcClient.muteLocalAudioStream(mute)
    }

    override fun muteRemoteAudioStream(accountId: String, mute: Boolean) {
        rtcClient.muteRemoteAudioStream(accountId, mute)
    }

    override fun muteLocalVideoStream(mute: Boolean) {
        rtcClient.muteLocalVideoStream(mute)
    }

    /**
     * 用于单聊邀请
     *
     * 向某个用户发起1对1的通话邀请，邀请发出后开始等待超时。
     */
    override fun callToUser(
        accountId: String,
        type: CallType,
        extra: String?
    ): Completable {
        Timber.d("Invoke method callToUser($accountId, $type, $extra)")
        // The 20-second invitation timeout starts only after the status-specific call completes.
        // It never starts if the Completable is not subscribed or fails.
        return currentCallStatus.callToUser(accountId, type, extra).subscribeOn(Schedulers.io())
            .doOnComplete {
                timeoutHandler.waitTimeout(20, TimeUnit.SECONDS)
            }
    }

    /**
     * 用于群组发起邀请
     */
    override fun groupCall(
        userIds: List<String>,
        groupId: String,
        type: Int,
        extra: String?
    ): Completable {
        // The lambda runs immediately, so currentCallStatus is read when groupCall is invoked, not
        // when the returned Completable is subscribed.
        return {
            currentCallStatus.groupCall(userIds, groupId, type, extra)
        }.invoke().subscribeOn(Schedulers.io())
    }

    /**
     * 用于群组通话过程中发起邀请
     */
    override fun groupInvite(userIds: List<String>, groupId: String, extra: String?): Completable {
        return {
            currentCallStatus.groupInvite(userIds, groupId, extra)
        }.invoke().subscribeOn(Schedulers.io())
    }

    /**
     * 用于取消当前发起的邀请。
     */
    override fun cancelInvite(): Completable {
        return {
            currentCallStatus.cancelInvite()
        }.invoke().subscribeOn(Schedulers.io())
    }

    /**
     * 用于接受对方发出的邀请。
     */
    override fun acceptInvite(): Completable {
        // The timeout is cancelled right away, before and regardless of subscription; the handler
        // is marked complete only once acceptance succeeds.
        cancelTimeout()
        return {
            currentCallStatus.acceptInvite()
        }.invoke().subscribeOn(Schedulers.io())
            .doOnComplete {
                timeoutHandler.complete()
            }
    }

    /**
     * 用于拒绝对方发出的邀请。
     */
    override fun rejectInvite(): Completable {
        Timber.d("Invoke method rejectInvite()")
        cancelTimeout()
        // Deferred until subscription and not moved to the io scheduler, so the status change runs
        // on the subscriber's thread. With no stored invite it completes without doing anything.
        // The signalling rejection itself runs asynchronously through the private overload.
        return Completable.fromAction {
            context.inviteInfo?.let { invitedEvent ->
                setCallStatus(idle)
                context.inviteInfo = null
                rejectInvite(invitedEvent)
            }
        }
    }

    /**
     * 挂断：被叫时拒绝邀请，呼叫中取消邀请，其余情况结束通话。
     */
    override fun hangup(): Completable =
        when (val currentCallStatus = currentCallStatus) {
            is Calling -> currentCallStatus.cancelInvite()

            is Called -> currentCallStatus.rejectInvite()

            is Idle, is InCall -> currentCallStatus.hangup()
        }

    /**
     * Completes immediately without any action.
     */
    override fun switchCallType(callType: CallType): Completable {
        return Completable.complete()
    }

    override fun leaveCall(): Completable {
        return Completable.complete()
    }

    override fun observeCallKitEvent(): Flowable<CallKitEvent> {
        // A PublishProcessor does not replay, so a subscriber sees only events emitted after it
        // subscribes.
        return callKitEventProcessor
    }

    override fun cancelTimeout() {
        timeoutHandler.cancel()
    }

    /**
     * Both canvases are detached before the context is cleared, because remoteUserId is
     * unavailable after cleanup. The final setCallStatus also publishes a return to Idle.
     */
    override fun reset() {
        rtcClient.setupLocalVideoCanvas(null)
        context.remoteUserId?.let {
            rtcClient.setupRemoteVideoCanvas(it, null)
        }

        context.cleanup()
        setCallStatus(idle)
    }

    override fun getCallStartTime(): Long {
        return context.callStartTime
    }

    override fun takeSnapshot(
        local: Boolean,
        videoStreamType: VideoStreamType,
        remoteUserId: String?
    ): Single<Bitmap> {
        return rtcClient.takeSnapshot(local, videoStreamType, remoteUserId)
    }

    /**
     * The status becomes Idle before CallEnd is published, so observers reacting to CallEnd
     * already see an idle kit.
     */
    private fun onCallEnd() {
        Timber.d("Invoke method onCallEnd()")
        setCallStatus(idle)

        // Leaves the channel through the NERtcEx singleton directly instead of through rtcClient.
        NERtcEx.getInstance().leaveChannel()

        cancelTimeout()

        callKitEventProcessor.onNext(CallKitEvent.CallEnd())
    }

    override fun joinRtcChannel(
        channelName: String,
        userId: String,
        token: String,
        block: ((Throwable?) -> Unit)?
    ) {
        rtcClient.joinRtcChannel(channelName, userId, token, block)
    }

    /**
     * Login state drives the signalling and RTC lifecycle. LOGINED stores the account used later
     * when joining an RTC channel, and LOGOUT clears it along with the context. Other status codes
     * are ignored.
     */
    private fun observeIMOnlineStateChanged() {
        val onlineStatusDisposable = this.imKit.observeOnlineStatus().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = Timber::e,
                onNext = { state ->
                    Timber.d("IM online status changed - $state")
                    when (state.code) {
                        // The account ID stored here is the userId that the ACCEPT branch passes
                        // to joinRtcChannel.
                        IMStatusCode.LOGINED -> {
                            context.userId = state.accountId
                            signallingManager.registerNotificationObservers(true)
                            rtcClient.initialize()
                        }

                        // The context is cleared before the observers are unregistered and the RTC
                        // client is released.
                        IMStatusCode.LOGOUT -> {
                            context.userId = null
                            context.cleanup()
                            signallingManager.registerNotificationObservers(false)
                            rtcClient.release()
                        }

                        else -> {}
                    }
                }
            )
        compositeDisposable.add(onlineStatusDisposable)
    }

    /**
     * Both streams are observed on io threads, so handlers may run concurrently; handleInviteInfo
     * is synchronized for that reason. An error or an exception thrown by a handler is logged
     * through onError and ends that stream's subscription.
     */
    private fun handleSignallingNotifications() {
        // 在线信令通知
        val onlineNotificationDisposable = signallingManager.observeOnlineNotification()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = Timber::e,
                onNext = ::processOnlineNotification
            )
        // Kept in compositeDisposable together with the other subscriptions created by this class.
        compositeDisposable.add(onlineNotificationDisposable)

        // 离线信令通知
        val offlineNotificationDisposable = signallingManager.observeOfflineNotification()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = Timber::e,
                onNext = ::processOfflineNotification
            )
        compositeDisposable.add(offlineNotificationDisposable)
    }

    private fun processOnlineNotification(event: ChannelCommonEvent) {
        Timber.d("Invoke method processOnlineNotification($event)")
        handleSignallingEvent(event)
    }

    /**
     * Replays a batch of missed events. Only the newest invite is considered, and it is raised
     * only if no cancel in the same batch names its request. Other events are forwarded only when
     * they belong to the current channel.
     */
    private fun processOfflineNotification(list: List<ChannelCommonEvent>) {
        Timber.d("Invoke method processOfflineNotification($list)")
        // 首先缓存一遍离线消息里cancel_invite的请求ID
        val requestIdSet = HashSet<String>()
        // An empty batch does nothing.
        if (list.isNotEmpty()) {
            // 按照时间倒序遍历离线消息，取时间最新的一条邀请
            val invitedEvent =
                list.asReversed().let { inviteInfoList ->
                    var latestInvitedEvent: InvitedEvent? = null
                    // The list is walked in reverse. The newest invite is still picked by
                    // comparing time, so the result does not depend on list order. For example,
                    // invites at times 100 and 200 yield the one at 200.
                    for (info in inviteInfoList) {
                        Timber.d(
                            "info.time:${info.time} createTimeStamp:${info.channelBaseInfo.createTimestamp}" +
                                    " expireTimeStamp:${info.channelBaseInfo.expireTimestamp}"
                        )
                        // These flags are used only by the branch for non-invite, non-cancel
                        // events below.
                        val isOpenStatus = info.channelBaseInfo.channelStatus == ChannelStatus.NORMAL
                        val isCloseEndStatus = info.eventType == SignallingEventType.CLOSE
                        val isRelatedChannel = info.channelBaseInfo.channelId == context.channelInfo?.channelId
                        when (info.eventType) {
                            SignallingEventType.INVITE -> {
                                val inviteEvent = info as InvitedEvent
                                // With invites r1 at time 100 and r2 at time 200 plus a cancel for
                                // r2, latestInvitedEvent ends as r2, and the cancel check below
                                // then suppresses it. r1 is never raised.
                                if (latestInvitedEvent == null || inviteEvent.time > latestInvitedEvent.time) {
                                    latestInvitedEvent = inviteEvent
                                }
                            }

                            SignallingEventType.CANCEL_INVITE -> {
                                val cancelInviteEvent = info as CanceledInviteEvent
                                // A missing request ID is stored as an empty string, matching how
                                // the invite's missing ID is looked up below.
                                requestIdSet.add(cancelInviteEvent.requestId ?: "")
                            }

                            else -> {
                                // Forwarded only if the channel is still normal or the event is a
                                // close, and only for the channel currently held in the context.
                                if (isOpenStatus || isCloseEndStatus) {
                                    if (isRelatedChannel) {
                                        processOnlineNotification(info)
                                    }
                                }
                            }
                        }
                    }
                    latestInvitedEvent
                }
            // 如果有被邀的离线消息，处理
            if (invitedEvent != null
                && invitedEvent.channelBaseInfo?.channelStatus == ChannelStatus.NORMAL
                && !requestIdSet.contains
                    (invitedEvent.requestId ?: "")
                && context.inviteInfo?.requestId != invitedEvent.requestId
            ) {
                // This runs only for a normal-status invite whose request was not cancelled in the
                // batch and differs from the invite already stored, so an invite already shown
                // from the online stream is not raised twice.
                handleInviteInfo(invitedEvent)
            }
        }
    }

    /**
     * Sends the rejection to the inviter, identified by channel, account and request ID. The
     * optional extra becomes the custom info that the remote side's REJECT branch reads, such as
     * "line_engaged".
     */
    private fun rejectInvite(invitedEvent: InvitedEvent, extra: String? = null) {
        signallingManager.rejectInvite(
            invitedEvent.channelBaseInfo.channelId,
            invitedEvent.fromAccountId,
            invitedEvent.requestId,
            extra
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    Timber.d("Reject invite complete")
                },
                { Timber.e(it) },
                compositeDisposable
            )
    }

    /**
     * Synchronized because the online and offline streams can both deliver invites on io threads;
     * the status check and the switch to Called must not interleave.
     */
    @Synchronized
    private fun handleInviteInfo(
        invitedEvent: InvitedEvent
    ) {
        // Any status other than Idle means a call is in progress, so the new invite is rejected
        // with "line_engaged", the value the REJECT branch maps to UserLineEngaged.
        if (currentCallStatus !is Idle) {
            // 通话中直接拒绝
            rejectInvite(invitedEvent, "line_engaged")
            return
        }

        // The status changes first, then the invite is stored so acceptInvite and rejectInvite can
        // find it. Invites handled here are always treated as one-to-one calls.
        setCallStatus(called)
        context.inviteInfo = invitedEvent
        context.isGroupCall = false
        callKitEventProcessor.onNext(
            CallKitEvent.IncomingInvite(
                invitedEvent.fromAccountId,
                listOf(invitedEvent.toAccountId),
                false,
                null,
                invitedEvent.channelBaseInfo.type.toExternalModel()
            )
        )
        // Incoming invites wait 15 seconds, compared with 20 seconds for an outgoing callToUser.
        timeoutHandler.waitTimeout(15, TimeUnit.SECONDS)
    }

    private fun handleSignallingEvent(event: ChannelCommonEvent) {
        Timber.d(
            "Handle signalling event from online notification. " +
                    "Signalling event type: ${event.eventType}, Channel ID: ${event.channelBaseInfo.channelId}"
        )
        when (event.eventType) {
            SignallingEventType.UN_KNOW -> {

            }

            // A close ends the call when it matches the stored channel or when no channel is
            // stored; a close for any other channel is only logged.
            SignallingEventType.CLOSE -> {
                val closeEvent = event as ChannelCloseEvent
                val channelInfo = context.channelInfo
                // 忽略来自之前频道的关闭事件
                if (channelInfo != null && closeEvent.channelBaseInfo.channelId != channelInfo.channelId) {
                    Timber.e(
                        "Received event from previous channel: ${closeEvent.channelBaseInfo.channelId}" +
                                ", current channel is: ${channelInfo.channelId}"
                    )
                } else {
                    onCallEnd()
                }
            }

            // The member is copied into the context's own SignallingMemberInfo using the account
            // ID and uid.
            SignallingEventType.JOIN -> {
                val userJoinEvent = event as UserJoinEvent
                val memberInfo = userJoinEvent.memberInfo
                context.addMember(SignallingMemberInfo(memberInfo.accountId, memberInfo.uid))
            }

            SignallingEventType.LEAVE -> {
            }

            SignallingEventType.INVITE -> {
                handleInviteInfo(event as InvitedEvent)
            }

            // Only a cancel naming the current invite's request resets the status to Idle.
            SignallingEventType.CANCEL_INVITE -> {
                val cancelledInviteEvent = event as CanceledInviteEvent
                if (cancelledInviteEvent.requestId != context.inviteInfo?.requestId) {
                    return
                }
                // The timeout is cancelled before returning to Idle, and the request is dropped
                // from inviteList so it is no longer tracked.
                cancelTimeout()
                setCallStatus(idle)
                context.inviteList.remove(cancelledInviteEvent.requestId)
                callKitEventProcessor.onNext(CallKitEvent.UserCancelInvite(cancelledInviteEvent.fromAccountId))
            }

            // Cancels the outgoing timeout, then maps the rejection's custom info to a call order
            // and an event. The branch does not change the status itself.
            SignallingEventType.REJECT -> {
                cancelTimeout()
                val rejectEvent = event as InviteAckEvent
                // The channel type is converted twice through the toExternalModel extensions
                // before it is passed to sendCallOrder.
                val callType = rejectEvent.channelBaseInfo.type.toExternalModel().toExternalModel()
                when (val customInfo = rejectEvent.customInfo) {
                    "line_engaged" -> {
                        callActionHelper.sendCallOrder(callType, RTCCallStatus.Cancel)
                        callKitEventProcessor.onNext(CallKitEvent.UserLineEngaged(rejectEvent.fromAccountId))
                    }

                    "timeout" -> {
                        callActionHelper.sendCallOrder(callType, RTCCallStatus.Timeout)
                        callKitEventProcessor.onNext(CallKitEvent.CallingTimeout)
                    }

                    else -> {
                        if (customInfo.isNullOrEmpty()) {
                            callActionHelper.sendCallOrder(callType, RTCCallStatus.Reject)
                            callKitEventProcessor.onNext(
                                CallKitEvent.UserRejectInvite(
                                    rejectEvent.fromAccountId
                                )
                            )
                        } else if (customInfo.contains("check_balance_is_sufficient_for_call_error")) {
                            // The text after the first hyphen is the remaining time. For example,
                            // "check_balance_is_sufficient_for_call_error-30" gives "30", and a
                            // value with no hyphen gives null.
                            val leftTime = customInfo.split("-").getOrNull(1)
                            callKitEventProcessor.onNext(
                                CallKitEvent.UserBalanceInsufficient(
                                    leftTime
                                )
                            )
                        }
                    }
                }

                // One-to-one calls close the signalling channel after any rejection, and group
                // calls keep it open. The request is removed from inviteList in both cases.
                if (!context.isGroupCall) {
                    callActionHelper.closeSignalChannel()
                }
                context.inviteList.remove(rejectEvent.requestId ?: "")
            }

            SignallingEventType.ACCEPT -> {
                // The timeout is cancelled even when the accept is then ignored because the kit is
                // not in Calling.
                cancelTimeout()
                if (currentCallStatus !is Calling) {
                    Timber.d("Receive accept event but status is ${currentCallStatus::class}")

                    return
                }
                val acceptEvent = event as InviteAckEvent

                val channelName = acceptEvent.channelBaseInfo.channelName
                context.apply {
                    inviteList.remove(acceptEvent.requestId ?: "")
                }
                val callType =
                    acceptEvent.channelBaseInfo.type.toExternalModel().toExternalModel()
                // Only one-to-one calls fetch a token and join the RTC channel here, and both
                // steps run asynchronously.
                if (!context.isGroupCall) {
                    val sessionId = context.localUid
                    val customInfo = acceptEvent.customInfo

                    // A token or join failure closes the signalling channel and only then
                    // publishes an Error event.
                    val getTokenErrorHandler: (Throwable) -> Unit = { error ->
                        Timber.e(error, "JOIN RTC Channel Error")
                        callActionHelper.closeSignalChannel {
                            callKitEventProcessor.onNext(CallKitEvent.Error(error))
                        }
                    }

                    // The token is fetched for the converted call type, and the join uses the
                    // channel name from the accept event and the userId set at login.
                    tokenFetcher.fetchToken(
                        callType
                    ).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(
                            { token ->
                                joinRtcChannel(
                                    channelName!!,
                                    context.userId!!,
                                    token
                                ) { throwable ->
                                    throwable?.let { getTokenErrorHandler(it) }
                                }
                            },
                            { throwable ->
                                Timber.e(throwable, "Get call session token failed.")
                                getTokenErrorHandler(throwable)
                            },
                            compositeDisposable
                        )
                }

                // This runs without waiting for the token fetch or join to finish. With no stored
                // channel, the accept changes nothing and emits no event.
                if (context.channelInfo != null) {
                    setCallStatus(inCall)
                    callKitEventProcessor.onNext(
                        CallKitEvent.UserAcceptInvite(
                            acceptEvent.fromAccountId,
                            callType
                        )
                    )
                }
            }

            SignallingEventType.CONTROL -> {
                val controlEvent = event as ControlEvent
            }

            else -> {
                // Thrown inside a stream handler, so it reaches that subscription's onError, which
                // logs it and ends the subscription.
                throw IllegalStateException("Unexpected event type when handle signalling event. ${event.eventType}")
            }
        }
    }
}
