/*
 * Returns the url of an OSSPutResult.Successful; any other result makes the cast throw
 * ClassCastException, which errors the stream.
 */
package com.tech.android.apps.heartline.feature.my

import com.tech.android.apps.heartline.core.oss.OSSPutResult

import io.reactivex.rxjava3.functions.Function

internal object SuccessfulUrlMapper : Function<OSSPutResult, String> {
    @Throws(Exception::class)
    override fun apply(it: OSSPutResult): String {
        return (it as OSSPutResult.Successful).url
    }
}
