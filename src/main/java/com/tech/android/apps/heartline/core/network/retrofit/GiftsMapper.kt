/*
 * RxJava mapping function that pulls the list of gift entries out of its network response wrapper
 * through mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.GiftResp
import io.reactivex.rxjava3.functions.Function

internal object GiftsMapper : Function<NetworkResponse<List<GiftResp>>, List<GiftResp>> {

    /**
     * The gift list is returned as received, with no changes made here.
     */
    override fun apply(t: NetworkResponse<List<GiftResp>>): List<GiftResp> {
        return t.mapToData()
    }
}
