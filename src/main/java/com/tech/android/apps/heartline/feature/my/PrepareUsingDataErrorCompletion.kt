/*
 * Replaces any Throwable with an already-completed Completable, so a chain that resumes with it
 * ends in normal completion and the error is dropped.
 */
package com.tech.android.apps.heartline.feature.my

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * 错误时处理体
 */
internal object PrepareUsingDataErrorCompletion :
    Function<Throwable, CompletableSource> {
    override fun apply(t: Throwable): CompletableSource {
        return Completable.complete()
    }
}
