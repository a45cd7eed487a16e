/*
 * Lists the sealed set of updates the recharge screen can receive: a new balance, a VIP state with
 * its expiry Date, the items loaded for one category, and a success signal after payment.
 */
package com.tech.android.apps.heartline.feature.recharge

import com.tech.android.apps.heartline.core.model.data.CommodityCategoryType
import com.tech.android.apps.heartline.core.model.data.CommodityData
import com.tech.android.apps.heartline.core.model.data.VipState
import java.util.Date

sealed interface RechargeFragmentUiState {

    data class VirtualAccountBalanceChanged(val balance: Int) : RechargeFragmentUiState

    data class VipStateChanged(
        val state: VipState,
        val expiredTime: Date
    ) : RechargeFragmentUiState

    /**
     * Carries its category so the receiver knows which list the items belong to.
     */
    data class CommodityDataSetChanged(
        val categoryType: CommodityCategoryType,
        val dataSet: List<CommodityData>
    ) : RechargeFragmentUiState

    data object PaySuccess : RechargeFragmentUiState

}
