package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Shaped for flatMapCompletable; unlike the sibling mappers it never calls mapToData.
 */
internal object FollowUserMapper :
    Function<NetworkResponse<Any>, CompletableSource> {
    // The response content is not inspected; any response completes.
    override fun apply(it: NetworkResponse<Any>): CompletableSource {
        return Completable.complete()
    }
}
