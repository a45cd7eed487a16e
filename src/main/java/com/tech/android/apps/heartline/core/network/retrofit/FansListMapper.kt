/*
 * RxJava mapping function that unwraps a network response of fan entries into the list, sharing
 * its element type with the following list mapper.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.FansOrFollowingResp
import io.reactivex.rxjava3.functions.Function

internal object FansListMapper :
    Function<NetworkResponse<List<FansOrFollowingResp>>, List<FansOrFollowingResp>> {

    /**
     * The payload list passes through unchanged from mapToData.
     */
    override fun apply(t: NetworkResponse<List<FansOrFollowingResp>>): List<FansOrFollowingResp> {
        return t.mapToData()
    }
}
