/*
 * RxJava function that turns any response of this kind into a Completable that finishes at once,
 * so a chain can continue past the request.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object RealPersonAuthenticateMapper : Function<NetworkResponse<Any>, CompletableSource> {

    /**
     * The parameter t is not read, and every call returns Completable.complete() whatever the
     * payload contains.
     */
    override fun apply(t: NetworkResponse<Any>): CompletableSource {
        return Completable.complete()
    }

}
