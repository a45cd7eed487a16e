/*
 * Turns a NetworkResponse of LoginResp into the LoginResp that mapToData yields, as a stateless
 * RxJava Function for map-style operators.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.LoginResp
import io.reactivex.rxjava3.functions.Function

internal object LoginByAccountMapper :
    Function<NetworkResponse<LoginResp>, LoginResp> {
    override fun apply(it: NetworkResponse<LoginResp>): LoginResp {
        return it.mapToData()
    }
}
