/*
 * Maps a NetworkResponse of UserIntroductionResp to the value from mapToData, doing the same
 * conversion as UserIntroductionMapper through a separate object.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.UserIntroductionResp
import io.reactivex.rxjava3.functions.Function

internal object UserIntroductionNewMapper :
    Function<NetworkResponse<UserIntroductionResp>, UserIntroductionResp> {
    override fun apply(it: NetworkResponse<UserIntroductionResp>): UserIntroductionResp {
        return it.mapToData()
    }
}
