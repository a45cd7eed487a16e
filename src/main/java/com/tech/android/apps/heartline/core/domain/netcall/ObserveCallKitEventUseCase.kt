/*
 * Exposes the CallKit event stream and logs any error with Timber before it reaches subscribers.
 */
package com.tech.android.apps.heartline.core.domain.netcall

import com.tech.android.apps.heartline.core.callkit.CallKit
import com.tech.android.apps.heartline.core.callkit.model.CallKitEvent
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import timber.log.Timber

//监听CallKit事件，出错时记录日志
class ObserveCallKitEventUseCase @Inject constructor(
    private val callKit: CallKit
) {

    operator fun invoke(): Flowable<CallKitEvent> {
        // doOnError only logs, so the error still ends the Flowable and subscribers have to handle
        // it themselves.
        return callKit.observeCallKitEvent().doOnError {
            Timber.e(it, "Observe call kit event catch error.")
        }
    }
}
