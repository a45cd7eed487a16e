/*
 * Yields the list of RecommendUserResp that mapToData extracts from a NetworkResponse, passing its
 * order and contents through unchanged.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.RecommendUserResp
import io.reactivex.rxjava3.functions.Function

internal object RecommendUserListMapper :
    Function<NetworkResponse<List<RecommendUserResp>>, List<RecommendUserResp>> {
    override fun apply(it: NetworkResponse<List<RecommendUserResp>>): List<RecommendUserResp> {
        return it.mapToData()
    }
}
