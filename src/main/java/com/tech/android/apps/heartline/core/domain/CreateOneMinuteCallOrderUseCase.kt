/*
 * Creates a one-minute call order through the call repository and retries when the request fails.
 * Each error is paired with a counter starting at 1. Counts up to MAX_RETRIES resubscribe to the
 * request. The next error logs the call details and ends the stream with
 * MaxRetriesExceededException wrapping that last cause.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.NetCallRepository
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.exception.MaxRetriesExceededException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import timber.log.Timber
import javax.inject.Inject

class CreateOneMinuteCallOrderUseCase @Inject constructor(
        private val repository: NetCallRepository
) {
    companion object {
        const val MAX_RETRIES = 3
    }

    operator fun invoke(
            callType: CallType,
            remoteUserId: String,
            channelId: String
    ): Completable = repository.createOneMinuteCallOrder(callType, remoteUserId, channelId)
            // Retries up to MAX_RETRIES times, then fails with MaxRetriesExceededException
            .retryWhen { errors ->
                errors.zipWith(
                        Flowable.range(1, MAX_RETRIES + 1)
                ) { error: Throwable, retryCount: Int ->
                    when {
                        // For example, errors one to three pair with counts 1 to 3, and each one
                        // re-runs the request. A fourth error pairs with 4 and reaches the else
                        // branch, so there are at most four attempts.
                        retryCount <= MAX_RETRIES -> retryCount
                        else -> {
                            Timber.d(
                                    error,
                                    "Create call order error. RemoteUserId - $remoteUserId, ChannelId - $channelId, CallType - $callType"
                            )
                            // Throwing inside the zip function fails the retry signal, and
                            // retryWhen passes that failure downstream as the Completable's error.
                            throw MaxRetriesExceededException(error)
                        }
                    }
                }
            }
}
