/*
 * RxJava mapping function that unwraps a network response of active users into their list by
 * delegating to mapToData on the wrapper.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.ActiveUserResp
import io.reactivex.rxjava3.functions.Function

internal object ActiveUserListMapper :
    Function<NetworkResponse<List<ActiveUserResp>>, List<ActiveUserResp>> {

    /**
     * The result is exactly what mapToData returns, so order and contents match the response
     * payload.
     */
    override fun apply(t: NetworkResponse<List<ActiveUserResp>>): List<ActiveUserResp> {
        return t.mapToData()
    }
}
