/*
 * Hands back the LoginResp that mapToData produces from a NetworkResponse, and as an object it
 * keeps no state between calls.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.LoginResp
import io.reactivex.rxjava3.functions.Function

internal object LoginByEmailMapper :
    Function<NetworkResponse<LoginResp>, LoginResp> {
    override fun apply(it: NetworkResponse<LoginResp>): LoginResp {
        return it.mapToData()
    }
}
