/*
 * Models every request the recharge screen can send as one sealed type, so a handler can match
 * them all in an exhaustive when. The cases cover VIP and balance queries, loading goods per
 * category, and payment from setup through confirmation to result.
 */
package com.tech.android.apps.heartline.feature.recharge

import android.app.Activity
import com.tech.android.apps.heartline.core.model.data.CommodityCategoryType
import com.tech.android.apps.heartline.core.model.data.CommodityData
import com.tech.android.apps.heartline.core.model.data.PayResult
import com.tech.android.apps.heartline.core.model.data.PaymentMethod

sealed interface RechargeFragmentIntent {

    data object QueryVipState : RechargeFragmentIntent

    data object QueryVirtualAccountBalance : RechargeFragmentIntent

    data class LoadCommodities(val categoryType: CommodityCategoryType) : RechargeFragmentIntent

    data class PreparePayContext(val activity: Activity) : RechargeFragmentIntent

    /**
     * Bundles the chosen method, category and item, so confirming needs no other screen state.
     */
    data class ConfirmPay(
        val paymentMethod: PaymentMethod,
        val categoryType: CommodityCategoryType,
        val commodityData: CommodityData,
    ) : RechargeFragmentIntent

    data class HandlePayResult(
        val result: PayResult
    ) : RechargeFragmentIntent

}
