/*
 * Converts a NetworkResponse carrying LoginResp into the LoginResp returned by mapToData, for use
 * as a Function in RxJava chains.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.LoginResp
import io.reactivex.rxjava3.functions.Function

internal object LoginByOneKeyMapper :
    Function<NetworkResponse<LoginResp>, LoginResp> {
    override fun apply(it: NetworkResponse<LoginResp>): LoginResp {
        return it.mapToData()
    }
}
