/*
 * Carries the one request the view model accepts: load paged records for a balance-change type.
 */
package com.tech.android.apps.heartline.feature.recharge

import com.tech.android.apps.heartline.core.model.data.BalanceChangeType

sealed interface AccountBalanceChangeFragmentIntent {
    data class LoadPagingData(val type: BalanceChangeType) : AccountBalanceChangeFragmentIntent
}
