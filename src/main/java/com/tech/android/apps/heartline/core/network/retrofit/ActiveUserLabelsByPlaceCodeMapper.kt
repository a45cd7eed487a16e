/*
 * RxJava mapping function that turns a network response holding active user labels into the bare
 * list, by handing the wrapper to mapToData and returning its result.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.ActiveUserLabelResp
import io.reactivex.rxjava3.functions.Function

internal object ActiveUserLabelsByPlaceCodeMapper :
    Function<NetworkResponse<List<ActiveUserLabelResp>>, List<ActiveUserLabelResp>> {

    /**
     * The list comes back as mapToData yields it, with no filtering or copying here.
     */
    override fun apply(t: NetworkResponse<List<ActiveUserLabelResp>>): List<ActiveUserLabelResp> {
        return t.mapToData()
    }

}
