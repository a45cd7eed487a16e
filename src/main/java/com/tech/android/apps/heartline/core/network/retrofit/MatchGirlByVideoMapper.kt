/*
 * Returns the SampleUserInfoResp that mapToData gives for a NetworkResponse, with no further
 * change, as a stateless RxJava Function object.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.model.data.SampleUserInfoResp
import io.reactivex.rxjava3.functions.Function

internal object MatchGirlByVideoMapper :
    Function<NetworkResponse<SampleUserInfoResp>, SampleUserInfoResp> {
    override fun apply(it: NetworkResponse<SampleUserInfoResp>): SampleUserInfoResp {
        return it.mapToData()
    }
}
