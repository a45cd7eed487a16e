/*
 * Checks a payment order's result by its id through PayRepository, and exposes only success or
 * failure.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.PayRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class QueryPayOrderResultUseCase @Inject constructor(private val repository: PayRepository) {
    fun invoke(orderId: String): Completable {
        return repository.queryOrderResult(orderId)
    }
}
