/*
 * RxJava mapping function that extracts the list of commodity entries from its network response
 * wrapper through mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.CommodityInfo
import io.reactivex.rxjava3.functions.Function

internal object CommoditiesMapper :
    Function<NetworkResponse<List<CommodityInfo>>, List<CommodityInfo>> {

    /**
     * Returns the unwrapped list directly, with no further processing in this mapper.
     */
    override fun apply(t: NetworkResponse<List<CommodityInfo>>): List<CommodityInfo> {
        return t.mapToData()
    }

}
