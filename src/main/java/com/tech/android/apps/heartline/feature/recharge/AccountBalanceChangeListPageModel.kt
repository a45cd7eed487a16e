/*
 * Builds a list page for one balance-change type: its paging adapter renders BillingRecordData
 * rows through one registered binder and compares items with a diff callback.
 */
package com.tech.android.apps.heartline.feature.recharge

import com.tech.android.apps.heartline.core.model.data.BalanceChangeType
import com.tech.android.apps.heartline.core.model.data.BillingRecordData
import com.tech.android.apps.heartline.core.ui.MultiTypePagingDataAdapter
import com.tech.android.apps.heartline.core.ui.binder.ListPageModel
import com.tech.android.apps.heartline.feature.recharge.binder.AccountBalanceChangeViewBinder
import com.tech.android.apps.heartline.feature.recharge.diff.AccountBalanceChangeDiffCallback

/**
 * As a data class, equals and hashCode come only from type; the adapter passed to the superclass
 * plays no part in them.
 */
data class AccountBalanceChangeListPageModel(
    val type: BalanceChangeType,
) : ListPageModel<BillingRecordData>(
    MultiTypePagingDataAdapter(AccountBalanceChangeDiffCallback()).apply {
        /**
         * Only BillingRecordData has a binder registered with this adapter.
         */
        register(
            BillingRecordData::class.java,
            AccountBalanceChangeViewBinder(),
        )
    }
)
