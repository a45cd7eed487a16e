/*
 * Yields the LoginResp that mapToData extracts from a NetworkResponse; one shared object instance
 * serves every caller and holds no state.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.LoginResp
import io.reactivex.rxjava3.functions.Function

internal object LoginByPhoneMapper :
    Function<NetworkResponse<LoginResp>, LoginResp> {
    override fun apply(it: NetworkResponse<LoginResp>): LoginResp {
        return it.mapToData()
    }
}
