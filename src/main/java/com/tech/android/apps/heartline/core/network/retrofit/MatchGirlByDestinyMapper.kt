/*
 * Maps a NetworkResponse of SampleUserInfoResp to the SampleUserInfoResp returned by mapToData,
 * for use in RxJava operators such as map.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.model.data.SampleUserInfoResp
import io.reactivex.rxjava3.functions.Function

internal object MatchGirlByDestinyMapper :
    Function<NetworkResponse<SampleUserInfoResp>, SampleUserInfoResp> {
    override fun apply(it: NetworkResponse<SampleUserInfoResp>): SampleUserInfoResp {
        return it.mapToData()
    }
}
