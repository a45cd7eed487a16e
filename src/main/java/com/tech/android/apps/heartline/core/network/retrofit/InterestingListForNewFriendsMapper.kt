/*
 * RxJava mapping function that takes a paginated network response of interesting entries and keeps
 * only the items on that page.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.InterestingResp
import com.tech.android.apps.heartline.core.network.model.PaginationResp
import io.reactivex.rxjava3.functions.Function

internal object InterestingListForNewFriendsMapper :
    Function<NetworkResponse<PaginationResp<InterestingResp>>, List<InterestingResp>> {

    /**
     * Unwraps with mapToData and then reads items, so any other fields of the pagination object
     * are not passed on to the caller.
     */
    override fun apply(t: NetworkResponse<PaginationResp<InterestingResp>>): List<InterestingResp> {
        return t.mapToData().items
    }

}
