/*
 * RxJava mapping function that unwraps a network response of following entries into the list,
 * using the same element type as the fans mapper.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.FansOrFollowingResp
import io.reactivex.rxjava3.functions.Function

internal object FollowingListMapper :
    Function<NetworkResponse<List<FansOrFollowingResp>>, List<FansOrFollowingResp>> {

    /**
     * Returns exactly what mapToData yields, with no filtering or reordering.
     */
    override fun apply(t: NetworkResponse<List<FansOrFollowingResp>>): List<FansOrFollowingResp> {
        return t.mapToData()
    }
}
