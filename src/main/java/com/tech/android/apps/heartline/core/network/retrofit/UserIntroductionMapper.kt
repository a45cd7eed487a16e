/*
 * Returns the UserIntroductionResp that mapToData yields for a NetworkResponse, as a stateless
 * Function usable in RxJava map-style operators.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.UserIntroductionResp
import io.reactivex.rxjava3.functions.Function

internal object UserIntroductionMapper :
    Function<NetworkResponse<UserIntroductionResp>, UserIntroductionResp> {
    override fun apply(it: NetworkResponse<UserIntroductionResp>): UserIntroductionResp {
        return it.mapToData()
    }
}
