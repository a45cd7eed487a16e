/*
 * Returns the SignInRewardDataResp that mapToData obtains from the NetworkResponse, with no
 * further change and no state kept.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.SignInRewardDataResp
import io.reactivex.rxjava3.functions.Function

internal object SignInRewardDataMapper :
    Function<NetworkResponse<SignInRewardDataResp>, SignInRewardDataResp> {
    override fun apply(it: NetworkResponse<SignInRewardDataResp>): SignInRewardDataResp {
        return it.mapToData()
    }
}
