/*
 * Reduces the response of the sign-in and reward request to a CompletableSource, so no reward
 * details are passed on.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object CommitSignInAndReceiveRewardsMapper :
    Function<NetworkResponse<Any>, CompletableSource> {
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        // The response is ignored, so subscribers get completion without any value and without any
        // error.
        return Completable.complete()
    }
}
