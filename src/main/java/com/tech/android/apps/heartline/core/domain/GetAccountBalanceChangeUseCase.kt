/*
 * Chooses which paged billing-record stream to return from the account repository, based on the
 * balance change type.
 */
package com.tech.android.apps.heartline.core.domain

import androidx.paging.PagingData
import com.tech.android.apps.heartline.core.data.repository.AccountRepository
import com.tech.android.apps.heartline.core.model.data.BalanceChangeType
import com.tech.android.apps.heartline.core.model.data.BillingRecordData
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class GetAccountBalanceChangeUseCase @Inject constructor(
    private val repository: AccountRepository,
) {

    operator fun invoke(type: BalanceChangeType): Flowable<PagingData<BillingRecordData>> {
        // The when has no else branch and must cover every type, so a new BalanceChangeType will
        // not compile until it gets a branch here.
        return when (type) {
            BalanceChangeType.Recharge -> repository.getRechargeRecordList()
            BalanceChangeType.Consume -> repository.getBalanceConsumeList()
        }
    }
}
