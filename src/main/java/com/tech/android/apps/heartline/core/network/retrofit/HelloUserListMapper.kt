/*
 * RxJava mapping function that unwraps a network response of recommended users into the list via
 * mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.RecommendUserResp
import io.reactivex.rxjava3.functions.Function

internal object HelloUserListMapper :
    Function<NetworkResponse<List<RecommendUserResp>>, List<RecommendUserResp>> {

    /**
     * The users are returned in the order mapToData provides them.
     */
    override fun apply(t: NetworkResponse<List<RecommendUserResp>>): List<RecommendUserResp> {
        return t.mapToData()
    }

}
