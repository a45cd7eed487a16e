/*
 * Holds the state of one asset transfer: the latest state change in an atomic reference, a
 * non-replaying processor that broadcasts changes, and the running object upload's disposable.
 */
package com.tech.android.apps.heartline.core.domain

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.concurrent.atomic.AtomicReference

data class AssetsTransferContext(
        val lastElement: AtomicReference<AssetsTransferStateChanged> = AtomicReference(),
        val processor: PublishProcessor<AssetsTransferStateChanged> = PublishProcessor.create(),
        var putObjectToOSSDisposable: Disposable? = null
)
