/*
 * Implements an invitation timeout as a race between a timer and an accept trigger. waitTimeout
 * starts the race, complete fires the trigger, and cancel disposes the race. Only the timer
 * winning calls onTimeout on the current call status. The trigger exists only from waitTimeout
 * until the race ends, so complete does nothing outside that window.
 */
package com.tech.android.apps.heartline.core.callkit.netease

import com.tech.android.apps.heartline.core.callkit.interfaces.TimeoutHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class CallInvitationTimeoutHandler(private val callKit: NetEaseCallKit) : TimeoutHandler {

    private var inviteAcceptOrTimeoutDisposable: Disposable? = null
    private var userAcceptInviteTrigger: PublishProcessor<String>? = null

    override fun waitTimeout(delay: Long, timeUnit: TimeUnit) {
        userAcceptInviteTrigger = PublishProcessor.create()
        // firstElement takes the first emission and drops the other source, so a late timer tick
        // or a late accept is ignored.
        val disposable = Flowable.merge(
            Flowable.timer(delay, timeUnit), userAcceptInviteTrigger!!
        ).firstElement()
            .subscribeOn(Schedulers.trampoline())
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                // A Long can only come from the timer; the trigger emits a String, which completes
                // without a timeout.
                if (it is Long) {
                    Timber.d("Invite timeout, current call status - ${callKit.currentCallStatus}")
                    Completable.fromAction { callKit.currentCallStatus.onTimeout() }
                } else {
                    Completable.complete()
                }
            }.doFinally {
                // Clearing the trigger when the race ends, fails or is disposed makes later
                // complete calls do nothing.
                userAcceptInviteTrigger = null
            }.subscribeBy(onError = {
                Timber.e(it)
            })
        inviteAcceptOrTimeoutDisposable = disposable
    }

    override fun cancel() {
        // Disposing also runs doFinally, so after cancel the trigger is cleared and onTimeout is
        // never called.
        inviteAcceptOrTimeoutDisposable?.takeIf {
            !it.isDisposed
        }?.dispose()
    }

    override fun complete() {
        // The String emitted here wins the race over the timer if the timer has not fired yet.
        userAcceptInviteTrigger?.onNext("")
    }
}
