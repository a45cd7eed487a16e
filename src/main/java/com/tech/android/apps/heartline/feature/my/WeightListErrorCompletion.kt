/*
 * Replaces any Throwable with an already-completed Completable, so an error ends the resumed chain
 * as normal completion.
 */
package com.tech.android.apps.heartline.feature.my

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * 错误时处理体
 */
internal object WeightListErrorCompletion : Function<Throwable, CompletableSource> {
    override fun apply(t: Throwable): CompletableSource {
        return Completable.complete()
    }
}
