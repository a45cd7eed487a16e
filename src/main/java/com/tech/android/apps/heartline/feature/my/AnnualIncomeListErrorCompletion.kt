/*
 * Swallows any Throwable it receives by returning a completed Completable, so an annual-income
 * list failure never reaches downstream as an error.
 */
package com.tech.android.apps.heartline.feature.my

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object AnnualIncomeListErrorCompletion : Function<Throwable, CompletableSource> {
    @Throws(Exception::class)
    override fun apply(it: Throwable): CompletableSource {
        return Completable.complete()
    }
}
