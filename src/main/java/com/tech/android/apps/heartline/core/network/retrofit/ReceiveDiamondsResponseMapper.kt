/*
 * Reduces a diamond-receiving response to plain completion, ignoring its body; upstream errors
 * still reach subscribers as onError.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object ReceiveDiamondsResponseMapper : Function<NetworkResponse<Any>, CompletableSource> {

	override fun apply(it: NetworkResponse<Any>): CompletableSource {
		return Completable.complete()
	}

}
