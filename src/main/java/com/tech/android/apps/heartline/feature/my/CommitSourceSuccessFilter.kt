/*
 * Lets only OSSPutResult.Successful values through a filter, which the cast in SuccessfulUrlMapper
 * requires.
 */
package com.tech.android.apps.heartline.feature.my

import com.tech.android.apps.heartline.core.oss.OSSPutResult

import io.reactivex.rxjava3.functions.Predicate

internal object CommitSourceSuccessFilter : Predicate<OSSPutResult> {
    @Throws(Exception::class)
    override fun test(it: OSSPutResult): Boolean {
        return it is OSSPutResult.Successful
    }
}
