/*
 * Unwraps the PaginationResp through mapToData and returns only its items list, so any other
 * fields of the page object never reach the caller of this Function.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.InterestingResp
import com.tech.android.apps.heartline.core.network.model.PaginationResp
import io.reactivex.rxjava3.functions.Function

internal object UserInterestingListMapper :
    Function<NetworkResponse<PaginationResp<InterestingResp>>, List<InterestingResp>> {
    override fun apply(it: NetworkResponse<PaginationResp<InterestingResp>>): List<InterestingResp> {
        return it.mapToData().items
    }
}
