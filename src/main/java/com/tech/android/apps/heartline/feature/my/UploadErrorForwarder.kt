/*
 * Passes each Throwable it receives to the wrapped CompletableEmitter as an error, ending that
 * Completable with the same failure.
 */
package com.tech.android.apps.heartline.feature.my

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.functions.Consumer

internal class UploadErrorForwarder(private val emitter: CompletableEmitter) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        emitter.onError(throwable)
    }
}
