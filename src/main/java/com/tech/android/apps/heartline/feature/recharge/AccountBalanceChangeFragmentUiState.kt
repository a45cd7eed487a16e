/*
 * Describes the state the view model emits: a paged stream of billing records tagged with its
 * balance-change type.
 */
package com.tech.android.apps.heartline.feature.recharge

import androidx.paging.PagingData
import com.tech.android.apps.heartline.core.model.data.BalanceChangeType
import com.tech.android.apps.heartline.core.model.data.BillingRecordData

sealed interface AccountBalanceChangeFragmentUiState {
    /**
     * Keeping the type beside the data lets a receiver match each stream to the request that
     * produced it.
     */
    data class AccountBalanceChangePagingData(
        val type: BalanceChangeType,
        val data: PagingData<BillingRecordData>,
    ) : AccountBalanceChangeFragmentUiState
}
