/*
 * Turns a delivered order-result response into completion without reading the OrderPayStatusResp,
 * so completion shows only that a response was decoded, not its pay status.
 */
package com.tech.android.apps.heartline.core.network.retrofit

import com.tech.android.apps.heartline.core.network.model.OrderPayStatusResp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

internal object QueryOrderResultResponseMapper :
	Function<NetworkResponse<OrderPayStatusResp>, CompletableSource> {

	override fun apply(it: NetworkResponse<OrderPayStatusResp>): CompletableSource {
		return Completable.complete()
	}

}
