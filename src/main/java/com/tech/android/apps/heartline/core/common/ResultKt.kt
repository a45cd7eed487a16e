/*
 * Wraps each Flowable item as Success and emits Loading first. An upstream error becomes one final
 * Error item that ends the stream.
 */
@file:JvmName("ResultKt")

package com.tech.android.apps.heartline.core.common

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

fun <T : Any> Flowable<T>.asResult(): Flowable<Result<T>> {
    return this
        .map<Result<T>> { Result.Success(it) }
        .onErrorResumeNext { Flowable.just(Result.Error(it)) }
        .startWith(Single.just(Result.Loading))
}
