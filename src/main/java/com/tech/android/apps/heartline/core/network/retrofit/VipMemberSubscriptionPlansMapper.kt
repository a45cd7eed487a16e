/*
 * Returns the list of CommodityInfo given by mapToData for a NetworkResponse, keeping the list's
 * order and entries exactly as produced.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.CommodityInfo
import io.reactivex.rxjava3.functions.Function

internal object VipMemberSubscriptionPlansMapper :
    Function<NetworkResponse<List<CommodityInfo>>, List<CommodityInfo>> {
    override fun apply(it: NetworkResponse<List<CommodityInfo>>): List<CommodityInfo> {
        return it.mapToData()
    }
}
