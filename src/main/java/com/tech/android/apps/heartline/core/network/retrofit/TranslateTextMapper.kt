/*
 * RxJava mapping function that unwraps a translation result from its network response wrapper
 * using mapToData.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.TranslateTextResp
import io.reactivex.rxjava3.functions.Function

internal object TranslateTextMapper :
    Function<NetworkResponse<TranslateTextResp>, TranslateTextResp> {

    /**
     * The whole result object is returned unchanged, with none of its fields picked out here.
     */
    override fun apply(t: NetworkResponse<TranslateTextResp>): TranslateTextResp {
        return t.mapToData()
    }

}
