/*
 * Returns the user's virtual account balance as a single Int from AccountRepository.
 */
package com.tech.android.apps.heartline.core.domain

import com.tech.android.apps.heartline.core.data.repository.AccountRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class QueryVirtualAccountBalanceUseCase @Inject constructor(
    private val repository: AccountRepository
) {
    fun invoke(): Single<Int> = repository.queryVirtualAccountBalance()
}
