/*
 * Listens to the call-kit event stream on an IO thread and turns each event into a user-facing
 * effect. An incoming invite becomes an in-app pop notification when the app is in the foreground,
 * or a system notification otherwise. Cancellations and timeouts remove that notification, and
 * call-status changes start or stop the ringtone and the in-call foreground service. The in-app
 * invite being shown is tracked in one shared field. Its extra value, set before a dismissal made
 * in code, tells the dismiss callback whether to reject the invite.
 */
package com.tech.android.apps.heartline

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import coil.Coil
import coil.request.ImageRequest
import com.didi.drouter.api.DRouter
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.PopNotification
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.tech.android.apps.heartline.core.callkit.model.CallKitEvent
import com.tech.android.apps.heartline.core.callkit.netease.status.CallStatus
import com.tech.android.apps.heartline.core.callkit.netease.status.Called
import com.tech.android.apps.heartline.core.callkit.netease.status.Calling
import com.tech.android.apps.heartline.core.callkit.netease.status.Idle
import com.tech.android.apps.heartline.core.callkit.netease.status.InCall
import com.tech.android.apps.heartline.core.common.ext.isAppInForeground
import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase
import com.tech.android.apps.heartline.core.domain.GetTeenModeStateUseCase
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import com.tech.android.apps.heartline.core.domain.netcall.ObserveCallKitEventUseCase
import com.tech.android.apps.heartline.core.domain.netcall.RejectInviteUseCase
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.Gender
import com.tech.android.apps.heartline.core.model.data.HlNotification
import com.tech.android.apps.heartline.core.model.data.rtc.RTCChannelType
import com.tech.android.apps.heartline.core.model.data.rtc.toExternalModel
import com.tech.android.apps.heartline.core.player.AudioService
import com.tech.android.apps.heartline.core.ui.CircleCropTransformation
import com.tencent.bugly.crashreport.CrashReport
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.blockingSubscribeBy
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import timber.log.Timber

internal class CallKitService(
    private val context: Context
) {
    // Resolved through the Hilt entry point, see injectDependencies()
    private lateinit var observeCallKitEventUseCase: ObserveCallKitEventUseCase
    private lateinit var getIMUserInfoUseCase: GetIMUserInfoUseCase
    private lateinit var rejectInviteUseCase: RejectInviteUseCase
    private lateinit var getTeenModeStateUseCase: GetTeenModeStateUseCase

    /**
     * Holds the event subscription, the invite-preparation subscriptions and the reject calls
     * together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set in onShow to the in-app invite last shown; cancelInAppNotification and the dismiss
     * callback compare against it so they act only on that dialog.
     */
    private var showingIncomingInviteInAppNotification: NotificationInfo? = null

    /**
     * Order matters: initialize() calls the lateinit use cases, which would throw
     * UninitializedPropertyAccessException if injection ran after it.
     */
    init {
        injectDependencies()
        initialize()
    }

    private fun injectDependencies() {
        val entryPoint: CallKitServiceEntryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            CallKitServiceEntryPoint::class.java
        )
        observeCallKitEventUseCase = entryPoint.observeCallKitEventUseCase()
        getIMUserInfoUseCase = entryPoint.getIMUserInfoUseCase()
        rejectInviteUseCase = entryPoint.rejectInviteUseCase()
        getTeenModeStateUseCase = entryPoint.getTeenModeStateUseCase()
    }

    private fun initialize() {
        // Both subscription and handling run on the IO scheduler, so every handler below runs off
        // the main thread.
        val disposable = observeCallKitEventUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onNext = {
                    try {
                        // Catching each event here keeps one bad event, such as an invite with an
                        // empty user list, from reaching onError, which would end the subscription
                        // so that no later events are handled.
                        processCallKitEvent(it)
                    } catch (e: Exception) {
                        Timber.e(e, "Process CallKitEvent catch error.")
                        CrashReport.postCatchedException(e)
                    }
                },
                onError = onErrorStub
            )
        compositeDisposable.add(disposable)
    }

    private fun processCallKitEvent(event: CallKitEvent) {
        Timber.d("CallKitEvent - $event")
        if (event is CallKitEvent.UserCancelInvite) {
            // The id is the hash of the inviter's account, the same value createInAppNotification
            // uses, so the cancel matches that inviter's notification; the extra marks the
            // dismissal as not a user rejection.
            handleInviteCanceled(event.fromAccountId.hashCode(), "通话已取消", extra = "inviter_cancel")
        } else if (event is CallKitEvent.IncomingInvite) {
            handleIncomingInvite(
                event.inviterAccountId,
                event.userIds,
                event.isFromGroup,
                event.groupId,
                event.type,
                event.extra
            )
        } else if (event is CallKitEvent.CalledTimeout) {
            handleInviteCanceled(event.inviterAccountId.hashCode(), "接听超时", extra = "timeout")
        } else if (event is CallKitEvent.CallStatusChanged) {
            // Events outside these four types are only logged.
            handleCallStatusChanged(event.currentStatus)
        }
    }

    private fun handleIncomingInvite(
        inviterAccountId: String,
        userIds: List<String>,
        isFromGroup: Boolean,
        groupId: String?,
        type: RTCChannelType,
        extra: String?
    ) {
        // first() throws synchronously on an empty list, so the catch in initialize() logs it and
        // no notification is shown; only the first user id is used as the invite target.
        prepareIncomingInviteData(
            type.toExternalModel(),
            inviterAccountId,
            userIds.first(),
            extra
        ).observeOn(Schedulers.io())
            .subscribe(
                {
                    // Foreground state is checked once the avatar and user info have loaded, not
                    // when the event arrived.
                    if (context.isAppInForeground()) {
                        createInAppNotification(it)
                    } else {
                        NotificationHelper.showIncomingCallInviteNotification(
                            context.applicationContext,
                            it.callType,
                            it.inviterAccountId,
                            it.inviterNickname,
                            it.inviterAvatar,
                            it.extra
                        )
                    }
                },
                onErrorStub,
                compositeDisposable
            )
    }

    /**
     * In the foreground the call event handler is told the call ended, with the reason text, and
     * the in-app pop is closed; in the background the system notification with the same id is
     * cancelled instead.
     */
    private fun handleInviteCanceled(notificationId: Int, callEndReason: String, extra: String? = null) {
        if (context.isAppInForeground()) {
            // Notify the net call event handler that the call has ended.
            DRouter.build("/dynamic/handler/net_call_event")
                .putExtra("event", "call_end")
                .putExtra("reason", callEndReason)
                .start()
            cancelInAppNotification(notificationId, extra)
        } else {
            NotificationHelper.cancelSystemNotification(context.applicationContext, notificationId, extra)
        }
    }

    private fun handleCallStatusChanged(currentStatus: CallStatus) {
        controlCallingRingtoneByStatus(currentStatus)
        controlInCallForegroundServiceByStatus(currentStatus)
    }

    private fun controlCallingRingtoneByStatus(callStatus: CallStatus) {
        val intent = Intent(context, AudioService::class.java)
        // Called and Calling start AudioService with the ring resource; Idle and InCall stop it.
        when (callStatus) {
            is Called, is Calling -> {
                intent.putExtra("audio_res_id", com.tech.android.apps.heartline.feature.netcall.R.raw.call_ring)
                context.applicationContext.startService(intent)
            }
            is Idle, is InCall -> {
                context.applicationContext.stopService(intent)
            }
        }
    }

    private fun controlInCallForegroundServiceByStatus(callStatus: CallStatus) {
        val intent = Intent(context, InCallForegroundService::class.java)
        // Only InCall starts the service and only Idle stops it; Called and Calling leave it as it
        // is. From API 26 the platform requires startForegroundService here, and the service must
        // then call startForeground promptly.
        if (callStatus is InCall) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.applicationContext.startForegroundService(intent)
            } else {
                context.applicationContext.startService(intent)
            }
        } else if (callStatus is Idle) {
            context.applicationContext.stopService(intent)
        }
    }

    private fun prepareIncomingInviteData(
        callType: CallType,
        inviterAccountId: String,
        toUserId: String,
        extra: String?
    ): Single<HlNotification.IncomingInvite> {
        // Loads the inviter's profile, then the avatar. If either step fails, the whole Single
        // fails into handleIncomingInvite's onErrorStub and no notification is shown.
        return getIMUserInfoUseCase(inviterAccountId)
            .subscribeOn(Schedulers.io())
            .flatMap { userInfo ->
                getBitmapFromUrl(
                    context.applicationContext,
                    userInfo.avatarUrl,
                    when (userInfo.gender) {
                        // UNKNOWN shares the boy avatar.
                        Gender.UNKNOWN, Gender.MALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_boy_default_avatar
                        Gender.FEMALE -> com.tech.android.apps.heartline.core.ui.R.mipmap.ic_girl_default_avatar
                    }
                ).map {
                    HlNotification.IncomingInvite(
                        callType = callType,
                        inviterAccountId = inviterAccountId,
                        inviterNickname = userInfo.nickname,
                        inviterAvatar = it,
                        toUserId = toUserId,
                        extra = extra
                    )
                }
            }
    }

    /**
     * Wraps Coil's suspending execute in a Single by blocking an IO thread with runBlocking until
     * the request finishes.
     */
    private fun getBitmapFromUrl(context: Context, url: String, placeholderDrawableResId: Int): Single<Bitmap> {
        return Single.create<Bitmap> {
            try {
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .transformations(CircleCropTransformation(context))
                    .placeholder(placeholderDrawableResId)
                    .error(placeholderDrawableResId)
                    .allowHardware(false)
                    .build()
                val result = runBlocking {
                    imageLoader.execute(request)
                }
                // A drawable that is not a BitmapDrawable, such as a vector, gives null here and
                // fails the Single, even when it is the placeholder.
                val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    it.onSuccess(bitmap)
                } else {
                    it.onError(RuntimeException("Failed to load bitmap"))
                }
            } catch (e: Exception) {
                it.onError(e)
            }
        }.subscribeOn(Schedulers.io())
    }

    private fun rejectIncomingInvite() {
        // Nothing is done with the result; errors go to onErrorStub.
        rejectInviteUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({}, onErrorStub, compositeDisposable)
    }

    private fun createInAppNotification(data: HlNotification.IncomingInvite) {
        val notificationId = data.inviterAccountId.hashCode()
        // Lets several pop notifications show at once instead of one replacing another.
        DialogX.onlyOnePopNotification = false
        PopNotification.build()
            .setTitle("${data.inviterNickname}邀请你${data.callType.desc}通话")
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<PopNotification>() {
                override fun onDismiss(dialog: PopNotification) {
                    super.onDismiss(dialog)
                    // Ignores the dismissal of any pop other than the tracked one, for example an
                    // older invite after a newer one took the field.
                    val info = showingIncomingInviteInAppNotification?.takeIf { it.dialog === dialog } ?: return
                    val extra = info.extra
                    // A null extra means no cancel or timeout came before this dismissal, so it
                    // counts as the user declining.
                    if (extra != "inviter_cancel" && extra != "timeout") {
                        rejectIncomingInvite()
                    }
                }

                override fun onShow(dialog: PopNotification) {
                    super.onShow(dialog)
                    // Recorded on show rather than on build, so the field points at a dialog that
                    // actually appeared.
                    showingIncomingInviteInAppNotification = NotificationInfo(notificationId, dialog)
                }
            })
            .setIcon(data.inviterAvatar)
            .setButton("查看详情")
            .setButton { notification, v ->
                toCallKitIncomingInvitePage(notification!!, data)
                false
            }
            .setOnPopNotificationClickListener { notification, view ->
                toCallKitIncomingInvitePage(notification!!, data)
                false
            }
            .show()
            .noAutoDismiss()
    }

    private fun toCallKitIncomingInvitePage(dialog: PopNotification, data: HlNotification.IncomingInvite) {
        // An empty callback replaces the one above, so a later dismissal of this pop does not
        // reject the invite the user is opening.
        dialog.setDialogLifecycleCallback(object : DialogLifecycleCallback<PopNotification>() {})
        val bundle = Bundle().apply {
            putString("scene", "incoming_invite")
            // The call type goes to the callkit page as its enum name in lower case.
            putString("call_type", data.callType.name.lowercase())
            putString("inviter", data.inviterAccountId)
            putString("channel_ext", data.extra)
        }
        DRouter.build("/dynamic/handler/navigation")
            .putExtra("uri", "yk://router/callkit")
            .putExtra("args", bundle)
            .start()
    }

    private fun cancelInAppNotification(notificationId: Int, extra: String? = null) {
        showingIncomingInviteInAppNotification?.let {
            if (it.notificationId == notificationId) {
                // Must be set before dismiss(), because onDismiss reads it to decide whether to
                // reject; left at the default null, the dismissal would count as a rejection.
                it.extra = extra
                // A dialog that is already hidden is left alone.
                if (it.dialog.isShow) {
                    it.dialog.dismiss()
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the teen-mode stream completes, then returns the first
     * component of the last pair emitted; it returns false if nothing was emitted or an error
     * occurred.
     */
    private fun shouldBlockToCallKit(): Boolean {
        var blocked = false
        getTeenModeStateUseCase().blockingSubscribeBy(
            onNext = {
                blocked = it.first
            },
            onError = onErrorStub
        )
        return blocked
    }
}
