/*
 * Takes the list of strings carried in the picture analysis response so an Rx map step can pass it
 * on.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.model.data.exception.NetworkApiException
import io.reactivex.rxjava3.functions.Function

internal object AnalyzePictureForPornMapper : Function<NetworkResponse<List<String>>, List<String>> {
    @Throws(NetworkApiException::class)
    override fun apply(it: NetworkResponse<List<String>>): List<String> {
        // mapToData does the unwrapping; any NetworkApiException it throws inside an Rx operator
        // reaches subscribers as an onError signal.
        return it.mapToData()
    }
}
