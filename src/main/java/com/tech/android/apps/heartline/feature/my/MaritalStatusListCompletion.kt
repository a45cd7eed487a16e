/*
 * Ignores the loaded marital-status list and returns an already completed Completable, so a
 * flatMapCompletable step finishes without doing more work.
 */
package com.tech.android.apps.heartline.feature.my

import com.tech.android.apps.heartline.core.model.data.KeyValue

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object MaritalStatusListCompletion : Function<List<KeyValue<Int>>, CompletableSource> {
    @Throws(Exception::class)
    override fun apply(it: List<KeyValue<Int>>): CompletableSource {
        return Completable.complete()
    }
}
