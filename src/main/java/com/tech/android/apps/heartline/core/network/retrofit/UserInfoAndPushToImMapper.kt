/*
 * Maps a NetworkResponse of UserInfoResp to the UserInfoResp from mapToData; this object does no
 * other work on the value.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.UserInfoResp
import io.reactivex.rxjava3.functions.Function

internal object UserInfoAndPushToImMapper :
    Function<NetworkResponse<UserInfoResp>, UserInfoResp> {
    override fun apply(it: NetworkResponse<UserInfoResp>): UserInfoResp {
        return it.mapToData()
    }
}
