/*
 * Declares payment operations: creating a prepay order yields its PrePayOrderResp, while the
 * order-result query is a Completable, so callers learn only whether it completes or errors.
 */
package com.tech.android.apps.heartline.core.network.domain

import com.tech.android.apps.heartline.core.network.model.PrePayInfo
import com.tech.android.apps.heartline.core.network.model.PrePayOrderResp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PayDomainNetworkDataSource {

    fun createPrePayOrder(info: PrePayInfo): Single<PrePayOrderResp>

    fun queryOrderResult(orderId: String): Completable

}
