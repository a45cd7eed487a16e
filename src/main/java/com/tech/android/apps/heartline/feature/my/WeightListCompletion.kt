/*
 * Discards an emitted list of integer key-value pairs and returns an already-completed
 * Completable, which turns a list-producing stream into a bare completion signal.
 */
package com.tech.android.apps.heartline.feature.my

import com.tech.android.apps.heartline.core.model.data.KeyValue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * 映射为完成信号
 */
internal object WeightListCompletion :
    Function<List<KeyValue<Int>>, CompletableSource> {
    override fun apply(t: List<KeyValue<Int>>): CompletableSource {
        return Completable.complete()
    }
}
