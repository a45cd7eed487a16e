/*
 * Wraps the NetEase signalling SDK behind the app's SignallingManager interface, turning each SDK
 * request and its result callback into an RxJava Completable or Single. SDK result code 200 means
 * success; any other code becomes a SignallingChannelException carrying that code and the SDK
 * exception message, or an empty message. Calling and accepting also report channel, member and
 * invite progress to the injected SignallingEventCallback before the stream ends. Push events from
 * the SDK reach callers only after registerNotificationObservers(true), which feeds them into two
 * replaying processors that observeOnlineNotification and observeOfflineNotification expose.
 */
package com.tech.android.apps.heartline.core.callkit.netease

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.SignallingService
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent
import com.netease.nimlib.sdk.avsignalling.model.CallExParam
import com.netease.nimlib.sdk.avsignalling.model.CallExResult
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptResult
import com.tech.android.apps.heartline.core.callkit.interfaces.SignallingEventCallback
import com.tech.android.apps.heartline.core.callkit.interfaces.SignallingManager
import com.tech.android.apps.heartline.core.imkit.exception.SignallingChannelException
import com.tech.android.apps.heartline.core.imkit.ext.toExternalModel
import com.tech.android.apps.heartline.core.imkit.model.SignalInviteInfo
import com.tech.android.apps.heartline.core.imkit.model.SignallingMemberInfo
import com.tech.android.apps.heartline.core.model.data.cache.UserState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.ReplayProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * The callback is shared by callUser and joinChannelAndAcceptInvite; the other operations report
 * only through their returned stream.
 */
class NetEaseSignallingManager(private val callback: SignallingEventCallback) :
    SignallingManager {
    companion object {
        /**
         * Passed only by callUser; the other invite and join builders set offline delivery with a
         * literal true.
         */
        private const val ENABLE_OFFLINE = true
    }

    /**
     * ReplayProcessor.create() keeps every event with no size limit, so a subscriber that arrives
     * late still receives all online events pushed since this manager was built.
     */
    internal val onlineNotificationSubscriber: ReplayProcessor<ChannelCommonEvent> =
        ReplayProcessor.create()
    /**
     * Each item is one whole batch of offline events, replayed to late subscribers like the online
     * processor.
     */
    internal val offlineNotificationSubscriber: ReplayProcessor<List<ChannelCommonEvent>> =
        ReplayProcessor.create()

    init {
        Timber.d("Creating signalling observers")
    }

    /**
     * Held in a field so the same instance is passed when registering and when unregistering; a
     * new lambda per call could not be matched for removal.
     */
    private val onlineNotificationObserver =
        Observer<ChannelCommonEvent> { channelCommonEvent ->
            Timber
                .d("Online notification arrived. Channel common event - $channelCommonEvent")
            onlineNotificationSubscriber.onNext(channelCommonEvent)
        }

    /**
     * The SDK hands over an ArrayList; it is emitted unchanged as a List, so subscribers get one
     * item per batch rather than one per event.
     */
    private val offlineNotificationObserver =
        Observer<java.util.ArrayList<ChannelCommonEvent>> { channelCommonEventList ->
            Timber.d(
                "Offline notification arrived. " +
                        "Channel common event list - $channelCommonEventList," +
                        " size: ${channelCommonEventList.size}"
            )
            offlineNotificationSubscriber.onNext(channelCommonEventList)
        }

    /**
     * Returned without copying, so every subscriber shares the one processor and its full replay
     * history.
     */
    override fun observeOnlineNotification(): Flowable<ChannelCommonEvent> {
        return onlineNotificationSubscriber
    }

    override fun observeOfflineNotification(): Flowable<List<ChannelCommonEvent>> {
        return offlineNotificationSubscriber
    }

    /**
     * With register=false the stored observers are removed, after which the processors get no new
     * events but keep what they already replay.
     */
    override fun registerNotificationObservers(register: Boolean) {
        Timber.d("Update notification observers register. register - $register")
        val service = NIMClient.getService(SignallingServiceObserver::class.java)
        service.observeOnlineNotification(onlineNotificationObserver, register)
        service.observeOfflineNotification(offlineNotificationObserver, register)
    }

    /**
     * Nothing is sent until the Completable is subscribed. On code 200 it reports the joined
     * channel, each member already in it and the pending invite, then ends by callStatus: 200
     * completes, 10201 or 10202 fails with that code, and any other status closes the channel
     * first. Example: code 200 with callStatus 10201 still fires onChannelJoined, onMemberJoined
     * and onSignallingInviting, then errors with code 10201.
     */
    override fun callUser(accountId: String, callType: Int, extra: String?): Completable {
        return Completable
            .create { emitter ->
                var closeChannelDisposable: Disposable? = null
                // Only the follow-up closeChannel subscription is disposed when the caller
                // cancels; the pending callEx request itself is left to finish.
                emitter.setCancellable {
                    if (closeChannelDisposable?.isDisposed == false) {
                        closeChannelDisposable?.dispose()
                    }
                }
                // The same id goes into the SDK request and into both onSignallingInviting
                // arguments, so the later cancel or reject must use this exact value.
                val inviteRequestId = createInviteRequestId()
                // Needs UserState.userData to be set; if it is null, the !! throws inside
                // Completable.create and the caller gets that exception as onError.
                val callExParam =
                    CallExParam.CallExParamBuilder(
                        ChannelType.retrieveType(callType),
                        accountId,
                        inviteRequestId
                    )
                        .withSelfUid(UserState.userData!!.userInfo.userId.toLong())
                        .withOfflineEnable(ENABLE_OFFLINE)
                        .withCustomInfo(extra)
                        .build()
                // The callback below runs once when the SDK answers, and every exit path ends the
                // emitter from there.
                val createChannelAndInviteUserTransport =
                    NIMClient.getService(SignallingService::class.java).callEx(callExParam)
                createChannelAndInviteUserTransport.setCallback(object :
                    RequestCallbackWrapper<CallExResult>() {
                    override fun onResult(code: Int, result: CallExResult?, exception: Throwable?) {
                        Timber.d(
                            "CallEx (Create signalling channel and join and then invite user) result: " +
                                    "code - $code, result - ${result}, throwable - $exception"
                        )
                        // The outer code is the request result; the inner callStatus is the
                        // outcome of the invite itself and is only read when the request
                        // succeeded.
                        when (code) {
                            200 -> {
                                // A 200 with no result throws IllegalStateException from within
                                // the SDK callback instead of going through the emitter.
                                if (result == null) error(
                                    "SignallingService.callEx method callback return code 200. " +
                                            "but result: CallExResult is null."
                                )
                                // Converted once and reused for both onChannelJoined and the
                                // invite info, so both callbacks see the same channel model.
                                val channelInfo = result.channelFullInfo.toExternalModel()
                                callback.onChannelJoined(channelInfo)
                                // Members come from the callEx result, so this includes the
                                // caller's own entry if the SDK lists it.
                                result.channelFullInfo.members.forEach {
                                    Timber.d("In channel member info - $it")
                                    callback.onMemberJoined(SignallingMemberInfo(it.accountId, it.uid))
                                }
                                // Fired before callStatus is checked, so the invite is reported
                                // even when the stream then fails.
                                callback.onSignallingInviting(
                                    inviteRequestId,
                                    SignalInviteInfo(
                                        inviteRequestId,
                                        accountId,
                                        channelInfo
                                    )
                                )
                                // Only statuses 200, 10201 and 10202 are handled directly; every
                                // other value goes to the close-then-fail path.
                                when (result.callStatus) {
                                    200 -> {
                                        emitter.onComplete()
                                    }
                                    // The exception carries the status value and a fixed message;
                                    // the channel created by callEx is not closed on this path or
                                    // on 10202.
                                    10201 -> {
                                        emitter.onError(
                                            SignallingChannelException(
                                                10201,
                                                "对方不在线"
                                            )
                                        )
                                    }
                                    10202 -> {
                                        emitter.onError(
                                            SignallingChannelException(
                                                10202,
                                                "对方推送不可达"
                                            )
                                        )
                                    }
                                    else -> {
                                        // The error is emitted with the outer request code and the
                                        // SDK exception's localized message, or an empty one.
                                        result.channelFullInfo?.channelId?.let {
                                            closeChannelDisposable =
                                                closeChannel(
                                                    it,
                                                    ""
                                                )
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(Schedulers.io())
                                                    .doFinally {
                                                        // doFinally runs whether closing succeeds or fails,
                                                        // so the caller gets this error either way; a close
                                                        // failure is only logged through Timber::e.
                                                        emitter.onError(
                                                            SignallingChannelException(
                                                                code,
                                                                exception?.localizedMessage ?: ""
                                                            )
                                                        )
                                                    }
                                                    .subscribeBy(onError = Timber::e)
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Reported to the callback first, before any cleanup, whatever the
                                // failure code.
                                callback.onSignallingInvocationFailed(code, exception)
                                // If the failed result still names a channel it is closed before
                                // erroring; with no result or no channel id the error is emitted
                                // at once. Example: code 500 and a null result calls
                                // onSignallingInvocationFailed, then errors with 500 straight
                                // away.
                                result?.channelFullInfo?.channelId?.let {
                                    closeChannelDisposable =
                                        closeChannel(result.channelFullInfo.channelId, "")
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .doFinally {
                                                emitter.onError(
                                                    SignallingChannelException(
                                                        code,
                                                        exception?.message ?: ""
                                                    )
                                                )
                                            }
                                            .subscribeBy(onError = Timber::e)
                                } ?: emitter.onError(
                                    SignallingChannelException(
                                        code,
                                        exception?.message ?: ""
                                    )
                                )
                            }
                        }
                    }

                })
            }
    }

    /**
     * Built from the current millisecond clock, so two calls within the same millisecond return
     * the same id.
     */
    override fun createInviteRequestId(): String = "invite_id_${System.currentTimeMillis()}"

    /**
     * Joins an invited channel and accepts the invite in one SDK request. Success needs both code
     * 200 and callStatus 200; then it reports the joined channel, the acceptance and each member
     * before completing.
     */
    override fun joinChannelAndAcceptInvite(
        channelId: String,
        inviterAccountId: String,
        inviteRequestId: String,
        extra: String?
    ): Completable {
        Timber.d(
            "Invoked method SignallingProvider.joinChannelAndAcceptInvite" +
                    "($channelId, $inviterAccountId, $inviteRequestId, $extra)."
        )
        // As in callUser, a missing UserState.userData makes the !! throw and the subscriber
        // receives it as onError.
        return Completable.create { emitter ->
            val joinParam = JoinAndAcceptParam.JoinAndAcceptParamBuilder(
                channelId,
                inviterAccountId,
                inviteRequestId
            )
                .withSelfUid(UserState.userData!!.userInfo.userId.toLong())
                .withOfflineEnable(true)
                .withCustomInfo(extra)
                .build()
            val joinAndAcceptTransport =
                NIMClient.getService(SignallingService::class.java).joinAndAccept(joinParam)
            joinAndAcceptTransport.setCallback(object :
                RequestCallbackWrapper<JoinAndAcceptResult>() {
                override fun onResult(
                    code: Int,
                    result: JoinAndAcceptResult?,
                    exception: Throwable?
                ) {
                    Timber.d(
                        "Join signalling channel and accept invite result: code - $code," +
                                " result - $result, throwable - $exception"
                    )
                    when (code) {
                        200 -> {
                            // A null result counts as not 200 here, so code 200 with no result
                            // takes the failure branch.
                            if (result?.callStatus == 200) {
                                Timber.d("Successfully join and accept invite.")
                                val channelFullInfo: ChannelFullInfo? = result.channelFullInfo
                                // callStatus 200 was just read from result, so result is non-null
                                // here; only a missing channelFullInfo would make this !! throw.
                                callback.onChannelJoined(channelFullInfo!!.toExternalModel())
                                // onSignallingAccepted comes after onChannelJoined and before the
                                // member callbacks.
                                callback.onSignallingAccepted()
                                result.channelFullInfo.members.forEach {
                                    Timber.d("In channel member info - $it")
                                    callback.onMemberJoined(SignallingMemberInfo(it.accountId, it.uid))
                                }
                                emitter.onComplete()
                            } else {
                                // Code 200 with any other callStatus is still reported with the
                                // outer code, so the exception shows 200 while the stream fails.
                                callback.onSignallingInvocationFailed(code, exception)
                                emitter.onError(SignallingChannelException(code, exception?.message ?: ""))
                            }
                        }
                        else -> {
                            callback.onSignallingInvocationFailed(code, exception)
                            emitter.onError(SignallingChannelException(code, exception?.message ?: ""))
                        }
                    }
                }
            })

        }
    }

    /**
     * Creates a channel without joining it. The channelId may be null and is handed to the SDK
     * as-is; success emits ChannelCreated built from the SDK's returned base info.
     */
    override fun createChannel(
        callType: Int,
        channelId: String?,
        extra: String?
    ): Single<SignallingState> {
        return Single.create { emitter ->
            val transport =
                NIMClient.getService(SignallingService::class.java).create(
                    ChannelType.retrieveType(callType),
                    channelId,
                    extra
                )
            transport.setCallback(object : RequestCallbackWrapper<ChannelBaseInfo>() {
                override fun onResult(code: Int, result: ChannelBaseInfo?, exception: Throwable?) {
                    Timber.d(
                        "Create signalling channel result: code - $code," +
                                " result - $result, throwable - $exception"
                    )
                    if (code == 200) {
                        // A 200 with a null result makes this !! throw from within the SDK
                        // callback rather than through the emitter.
                        emitter.onSuccess(
                            SignallingState.ChannelCreated(
                                result!!.channelId,
                                result.type.toExternalModel(),
                                result.channelName,
                                result.channelExt
                            )
                        )
                    } else {
                        emitter.onError(
                            SignallingChannelException(
                                code,
                                exception?.message ?: ""
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Emits JoinedChannel with the id, type, name and extension taken from the SDK's full channel
     * info, not from the arguments passed in.
     */
    override fun joinChannel(channelId: String, extra: String?): Single<SignallingState> {
        return Single.create { emitter ->
            val transport =
                NIMClient.getService(SignallingService::class.java)
                    .join(channelId, 0, extra, true)
            transport.setCallback(object : RequestCallbackWrapper<ChannelFullInfo>() {
                override fun onResult(code: Int, result: ChannelFullInfo?, exception: Throwable?) {
                    Timber.d(
                        "Join signalling channel result: code - $code," +
                                " result - $result, throwable - $exception"
                    )
                    when (code) {
                        200 -> {
                            // As in createChannel, code 200 with a null result throws here instead
                            // of reaching the emitter.
                            emitter.onSuccess(
                                SignallingState.JoinedChannel(
                                    result!!.channelId,
                                    result.channelBaseInfo.type.toExternalModel(),
                                    result.channelName,
                                    result.channelExt
                                )
                            )
                        }
                        // Already a member of this channel
                        10407 -> {
                            // Treated as success, so a subscriber that only needs to be in the
                            // channel continues, but this state carries no channel details.
                            emitter.onSuccess(SignallingState.AlreadyInChannel)
                        }
                        else -> {
                            emitter.onError(
                                SignallingChannelException(
                                    code,
                                    exception?.message ?: ""
                                )
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Completes only on code 200; any other code fails with that code, and no
     * SignallingEventCallback method is called either way.
     */
    override fun leaveChannel(channelId: String, extra: String?): Completable {
        return Completable.create { emitter ->
            val transport =
                NIMClient.getService(SignallingService::class.java)
                    .leave(channelId, true, extra)
            transport.setCallback(object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    Timber.d(
                        "Leave signalling channel result: code - $code," +
                                " result - $result, throwable - $exception"
                    )
                    if (code == 200) {
                        emitter.onComplete()
                    } else {
                        emitter.onError(
                            SignallingChannelException(
                                code,
                                exception?.message ?: ""
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Also used by callUser to clean up a channel after a failed call; that caller subscribes on
     * Schedulers.io and ignores this error apart from logging it.
     */
    override fun closeChannel(channelId: String, extra: String?): Completable {
        Timber.d(
            "Invoked method SignallingProvider.closeChannel(channelId: String, extra: String?). " +
                    "channelId - $channelId, extra - $extra"
        )
        return Completable.create { emitter ->
            val transport =
                NIMClient.getService(SignallingService::class.java).close(channelId, true, extra)
            transport.setCallback(object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    Timber.d(
                        "Close signalling channel result: code - $code," +
                                " result - $result, throwable - $exception"
                    )
                    if (code == 200) {
                        emitter.onComplete()
                    } else {
                        emitter.onError(
                            SignallingChannelException(
                                code,
                                exception?.message ?: ""
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Cancels an outgoing invite; the channel id, invited account and invite id must match the
     * values sent with the original invite, such as the id from createInviteRequestId.
     */
    override fun cancelInvite(
        channelId: String,
        invitedAccountId: String,
        inviteRequestId: String,
        extra: String?
    ): Completable {
        Timber.d(
            "Invoke method SignallingProvider.cancelInvite($channelId, $invitedAccountId, " +
                    "$inviteRequestId, $extra)"
        )
        return Completable.create { emitter ->
            val inviteParamBuilder =
                InviteParamBuilder(channelId, invitedAccountId, inviteRequestId)
            // The builder is passed straight to cancelInvite after these setters, with no separate
            // build step.
            inviteParamBuilder.offlineEnabled(true)
            inviteParamBuilder.customInfo(extra)
            val inviteParam = inviteParamBuilder
            val transport =
                NIMClient.getService(SignallingService::class.java).cancelInvite(inviteParam)
            transport.setCallback(object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    Timber.d(
                        "Cancel invite result: code - $code," +
                                " result - $result, throwable - $exception"
                    )
                    if (code == 200) {
                        emitter.onComplete()
                    } else {
                        emitter.onError(
                            SignallingChannelException(
                                code,
                                exception?.message ?: ""
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * Rejects an incoming invite with the same builder pattern as cancelInvite, addressed to the
     * inviter instead; code 200 completes and any other code fails with that code.
     */
    override fun rejectInvite(
        channelId: String,
        inviterAccountId: String,
        inviteRequestId: String,
        extra: String?
    ): Completable {
        Timber.d(
            "Invoke method rejectInvite($channelId, $inviterAccountId, $inviteRequestId, $extra)"
        )
        return Completable.create { emitter ->
            val inviteParamBuilder = InviteParamBuilder(channelId, inviterAccountId, inviteRequestId)
            inviteParamBuilder.offlineEnabled(true)
            inviteParamBuilder.customInfo(extra)
            val inviteParam = inviteParamBuilder
            val transport =
                NIMClient.getService(SignallingService::class.java).rejectInvite(inviteParam)
            transport.setCallback(object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    Timber.d(
                        "Reject invite result: code - $code," +
                                " result - $result, throwable - $exception"
                    )
                    if (code == 200) {
                        emitter.onComplete()
                    } else {
                        emitter.onError(
                            SignallingChannelException(
                                code,
                                exception?.message ?: ""
                            )
                        )
                    }
                }
            })
        }
    }

}
